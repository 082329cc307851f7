/*
 * Wraps the global ImageLoader behind a lazily created singleton. Display and download hand the
 * URL, options and listener straight to ImageLoader, and isImageCached asks ImageLoader's disk
 * cache. ImageLoader must already be initialised before any of these run.
 */
package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;

/**
 * The app's face on Universal Image Loader (set up in WifiPasswordAppication).
 */
public class ImageLoaderManager
{
  private static ImageLoaderManager instance = null;
  // Kept in memory and on disk, so a downloaded image counts as cached; nothing is shown in the
  // view while loading or on failure.
  public static DisplayImageOptions noPlaceholderOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
  
  /**
   * synchronized, so two threads calling at once cannot both see null and build two instances.
   */
  public static synchronized ImageLoaderManager getInstance()
  {
    if (instance == null) {
      instance = new ImageLoaderManager();
    }
    return instance;
  }
  
  /**
   * True when the image is in the disk cache.
   */
  public boolean isImageCached(String imageUrl)
  {
    // Only the disk cache is checked, so an image held only in memory gives false.
    return DiskCacheUtils.findInCache(imageUrl, ImageLoader.getInstance().getDiskCache()) != null;
  }
  
  public void displayImage(ImageView imageView, String imageUrl, DisplayImageOptions options, ImageLoadingListener listener)
  {
    ImageLoader.getInstance().displayImage(imageUrl, imageView, options, listener);
  }
  
  /**
   * Loads the image into the caches without showing it.
   */
  public void downloadImage(String imageUrl, DisplayImageOptions options, ImageLoadingListener listener)
  {
    ImageLoader.getInstance().loadImage(imageUrl, options, listener);
  }
}
