/*
 * Gson model of the config reply: the status envelope plus a "response" object holding the
 * version, the comment markets and a splash-screen block whose fields keep their JSON names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ConfigResponse
  extends BaseResponse
{
  @SerializedName("response")
  public ConfigResult result;
  
  public class ConfigResult
  {
    @SerializedName("cCommentMarkets")
    public String commentMarkets;
    @SerializedName("cVersion")
    public String configVersion;
    @SerializedName("cSplashScreen")
    public ConfigResponse.SplashScreen splashScreen;
  }
  
  /**
   * Also parsed on its own from stored JSON by WelcomePresenter.getSplashConfig.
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
