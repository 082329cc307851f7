package unnamed;

/**
 * Fields shared by every server reply. Callers compare statusCode against ResultCodes.successCode.
 */
public class BaseResponse
{
  public String desc;
  @ys(a="status")
  public int statusCode;
}
