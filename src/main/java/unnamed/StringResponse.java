/*
 * Reply envelope whose "response" field is plain text; feedback replies are parsed into it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StringResponse
  extends BaseResponse
{
  @SerializedName("response")
  public String result;
}
