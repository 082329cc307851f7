package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Logs how a splash image load ended.
 */
public class ImageLoadListener
  implements ImageLoadingListener
{
  @Override
  public void onLoadingStarted(String paramString, View paramView) {}
  
  @Override
  public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason)
  {
    LogUtil.debug("ImageLoad", "failed " + paramString + " " + paramFailReason.getType());
  }
  
  @Override
  public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap)
  {
    LogUtil.debug("ImageLoad", "loaded " + paramString);
  }
  
  @Override
  public void onLoadingCancelled(String paramString, View paramView) {}
}
