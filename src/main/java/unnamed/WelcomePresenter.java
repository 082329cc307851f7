/*
 * Presenter for the welcome screen. It passes the first-run guide flag through GuideModel and
 * turns the stored splash JSON back into a SplashScreen. It loads splash images through the shared
 * image loader. checkOrPreloadImage reports whether an image is already cached and, when it is
 * not, starts a download without showing it.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alvorio.wifipassword.moduleother.activity.WelcomeActivity;

public class WelcomePresenter
  extends BasePresenter
{
  private GuideModel guideModel;
  /**
   * The activity itself serves as the view.
   */
  private WelcomeView view;
  
  public WelcomePresenter(WelcomeActivity paramWelcomeActivity)
  {
    super(paramWelcomeActivity);
    this.guideModel = new GuideModel(paramWelcomeActivity);
    this.view = paramWelcomeActivity;
  }
  
  public boolean checkOrPreloadImage(String paramString)
  {
    if (ImageLoaderManager.getInstance().isImageCached(paramString)) {
      return true;
    }
    preloadImage(paramString);
    // false means the image is not cached yet, even though a download has just been started.
    return false;
  }
  
  public void finishGuide()
  {
    this.guideModel.finishGuide();
  }
  
  public ConfigResponse.SplashScreen getSplashConfig()
  {
    String str = this.guideModel.getSplashSetting();
    // Nothing saved yet, for example before the first successful config reply, gives null, so
    // callers must handle a missing splash.
    if (TextUtils.isEmpty(str)) {
      return null;
    }
    return (ConfigResponse.SplashScreen)GsonUtil.fromJson(str, ConfigResponse.SplashScreen.class);
  }
  
  public boolean isGuide()
  {
    return this.guideModel.isGuide();
  }
  
  public void loadSplashImage(ImageView imageView, String imageUrl)
  {
    // noPlaceholderOptions leaves the view without a placeholder image while loading.
    ImageLoaderManager.getInstance().displayImage(imageView, imageUrl, ImageLoaderManager.noPlaceholderOptions, new ImageLoadListener());
  }
  
  public void preloadImage(String paramString)
  {
    ImageLoaderManager.getInstance().downloadImage(paramString, ImageLoaderManager.noPlaceholderOptions, new ImageLoadListener());
  }
}
