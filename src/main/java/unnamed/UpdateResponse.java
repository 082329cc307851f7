/*
 * Gson model of the update reply: the status envelope plus a "response" object with the new
 * build's name, package name, version code and version name as strings, its description, its
 * download URL and its update markets.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UpdateResponse
  extends BaseResponse
{
  @SerializedName("response")
  public UpdateInfo result;
  
  public class UpdateInfo
  {
    @SerializedName("wDesc")
    public String desc;
    @SerializedName("wName")
    public String name;
    @SerializedName("wPName")
    public String pName;
    @SerializedName("wMarkets")
    public String updateMarket;
    @SerializedName("wUrl")
    public String url;
    @SerializedName("wVcode")
    public String versionCode;
    @SerializedName("wVname")
    public String versionName;
  }
}
