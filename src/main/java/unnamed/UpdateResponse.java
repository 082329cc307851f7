package unnamed;

public class UpdateResponse
  extends BaseResponse
{
  @ys(a="response")
  public UpdateInfo result;
  
  /**
   * versionCode arrives as a String, so numeric comparisons need parsing first.
   */
  public class UpdateInfo
  {
    @ys(a="wDesc")
    public String desc;
    @ys(a="wName")
    public String name;
    @ys(a="wPName")
    public String pName;
    @ys(a="wMarkets")
    public String updateMarket;
    @ys(a="wUrl")
    public String url;
    @ys(a="wVcode")
    public String versionCode;
    @ys(a="wVname")
    public String versionName;
  }
}
