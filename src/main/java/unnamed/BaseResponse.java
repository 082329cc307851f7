/*
 * Envelope fields that Gson fills from every JSON reply: a text description and the numeric status
 * read from the "status" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BaseResponse
{
  public String desc;
  @SerializedName("status")
  public int statusCode;
}
