package unnamed;

/**
 * Reply whose payload is a plain string. The feedback flow reads only its status and description.
 */
public class StringResponse
  extends BaseResponse
{
  @ys(a="response")
  public String result;
}
