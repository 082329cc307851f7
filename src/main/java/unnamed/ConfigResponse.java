package unnamed;

public class ConfigResponse
  extends BaseResponse
{
  @ys(a="response")
  public ConfigResult result;
  
  public class ConfigResult
  {
    @ys(a="cCommentMarkets")
    public String commentMarkets;
    @ys(a="cVersion")
    public String configVersion;
    @ys(a="cSplashScreen")
    public ConfigResponse.SplashScreen splashScreen;
  }
  
  /**
   * Serialized to JSON under "splash_setting" and read back by field name, so renaming a field
   * loses previously saved values.
   */
  public class SplashScreen
  {
    public int cIsShow;
    public String cLinkUrl;
    public String cPicUrl;
    public int cTimeout;
    public String cType;
  }
}
