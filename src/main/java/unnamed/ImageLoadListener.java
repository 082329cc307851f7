/*
 * Implements Universal Image Loader's callback so that each load's outcome reaches LogUtil.debug.
 * A failure logs the URI and the type of the reason, a success logs the URI, and start and cancel
 * do nothing.
 */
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
  public void onLoadingStarted(String imageUri, View view) {}
  
  @Override
  public void onLoadingFailed(String imageUri, View view, FailReason failReason)
  {
    // Nothing is written while LogConfig.logEnabled is false, because LogUtil.debug checks that
    // flag.
    LogUtil.debug("ImageLoad", "failed " + imageUri + " " + failReason.getType());
  }
  
  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
  {
    LogUtil.debug("ImageLoad", "loaded " + imageUri);
  }
  
  @Override
  public void onLoadingCancelled(String imageUri, View view) {}
}
