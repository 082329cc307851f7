/*
 * Shows and removes download-progress notifications for three known task names. Each name owns a
 * fixed notification id, 0, 1 or 2 in the order the names are tested, so repeated updates replace
 * the same notification. showProgress rebuilds a custom RemoteViews layout on every call and posts
 * it through the shared builder. activeTasks records which tasks have an ongoing notification;
 * cancel, or a finished post, removes that mark. The Context passed to the first getInstance call
 * is kept until reset.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.alvorio.wifipassword.R;

import java.util.HashMap;
import java.util.Map;

public class DownloadNotifier
{
  private static volatile DownloadNotifier instance = null;
  /**
   * Used as a set: only the keys matter, and markActive stores an empty string as every value.
   */
  private Map<String, String> activeTasks = new HashMap();
  /**
   * Shared by all tasks; it carries only the icon, priority and light defaults, and the content
   * comes from remoteViews on each post.
   */
  private Notification.Builder builder;
  private Context context;
  private Notification notification;
  private NotificationManager notificationManager;
  private RemoteViews remoteViews = null;
  
  private DownloadNotifier() {}
  
  private DownloadNotifier(Context context)
  {
    this.context = context;
    initBuilder();
  }
  
  public static DownloadNotifier getInstance(Context context)
  {
    // While an instance exists, later calls ignore their context argument.
    if (instance == null) {
      synchronized (DownloadNotifier.class)
      {
        if (instance == null) {
          instance = new DownloadNotifier(context);
        }
      }
    }
    return instance;
  }
  
  private void initBuilder()
  {
    this.notificationManager = ((NotificationManager)this.context.getSystemService(Context.NOTIFICATION_SERVICE));
    this.builder = new Notification.Builder(this.context);
    this.builder.setSmallIcon(R.mipmap.ic_logo);
    this.builder.setPriority(Notification.PRIORITY_HIGH).setDefaults(Notification.DEFAULT_LIGHTS);
  }
  
  private void markActive(String taskName)
  {
    if (!this.activeTasks.containsKey(taskName)) {
      this.activeTasks.put(taskName, "");
    }
  }
  
  private void markInactive(String taskName)
  {
    this.activeTasks.remove(taskName);
  }
  
  private void showNotification(String taskName, int progress, String title, boolean finished)
  {
    // A new RemoteViews is built on each call, so text or images set for one task do not carry
    // over into another task's notification.
    this.remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.notifition_download);
    // A progress of 0 or below leaves the bar and the percent text at the layout defaults. For
    // example, 45 sets the bar to 45 of 100 and shows "45%".
    if (progress > 0)
    {
      this.remoteViews.setProgressBar(R.id.progressbar, 100, progress, false);
      this.remoteViews.setCharSequence(R.id.text_progress, "setText", progress + "%");
    }
    // Skipped for the empty title that showProgress passes. The first two task names then set
    // their own fixed title text below; the third keeps the layout's title.
    if (!TextUtils.isEmpty(title)) {
      this.remoteViews.setCharSequence(R.id.text_title, "setText", title);
    }
    if ("kingroot".equals(taskName))
    {
      Bitmap localBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_big_logo);
      this.remoteViews.setImageViewBitmap(R.id.img_logo, localBitmap);
      this.remoteViews.setCharSequence(R.id.text_title, "setText", "正在下载KingRoot...");
    }
    else if ("wifimanager".equals(taskName))
    {
      Bitmap localBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_big_logo);
      this.remoteViews.setImageViewBitmap(R.id.img_logo, localBitmap);
      this.remoteViews.setCharSequence(R.id.text_title, "setText", "正在下载WiFi管家...");
    }
    else if ("appupdate".equals(taskName))
    {
      Bitmap localBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_big_logo);
      this.remoteViews.setImageViewBitmap(R.id.img_logo, localBitmap);
    }
    // contentView is set after build, so the layout applies only to this notification object, not
    // to the shared builder.
    this.notification = this.builder.build();
    this.notification.contentView = this.remoteViews;
    // finished downloads can be swiped away, running ones stay
    if (finished) {
      this.notification.flags |= Notification.FLAG_AUTO_CANCEL;
    } else {
      this.notification.flags |= Notification.FLAG_NO_CLEAR;
    }
    // A task name outside the three known ones is built here but never posted or marked active.
    if (finished)
    {
      if ("kingroot".equals(taskName))
      {
        markInactive(taskName);
        this.notificationManager.notify(0, this.notification);
      }
      else if ("wifimanager".equals(taskName))
      {
        markInactive(taskName);
        this.notificationManager.notify(1, this.notification);
      }
      else if ("appupdate".equals(taskName))
      {
        markInactive(taskName);
        this.notificationManager.notify(2, this.notification);
      }
    }
    else if ("kingroot".equals(taskName))
    {
      markActive(taskName);
      this.notificationManager.notify(0, this.notification);
    }
    else if ("wifimanager".equals(taskName))
    {
      markActive(taskName);
      this.notificationManager.notify(1, this.notification);
    }
    else if ("appupdate".equals(taskName))
    {
      markActive(taskName);
      this.notificationManager.notify(2, this.notification);
    }
  }
  
  /**
   * Unknown names do nothing. For a known name, the active mark is cleared together with the
   * notification.
   */
  public void cancel(String taskName)
  {
    if ("kingroot".equals(taskName))
    {
      markInactive(taskName);
      this.notificationManager.cancel(0);
    }
    else if ("wifimanager".equals(taskName))
    {
      markInactive(taskName);
      this.notificationManager.cancel(1);
    }
    else if ("appupdate".equals(taskName))
    {
      markInactive(taskName);
      this.notificationManager.cancel(2);
    }
  }
  
  public void dismissAndNotify(String taskName, String apkPath, boolean install)
  {
    // The notification is removed whether or not an install is requested.
    cancel(taskName);
    if (install) {
      ApkInstaller.install(this.context, apkPath);
    }
  }
  
  /**
   * True from a task's first unfinished post until cancel, or a finished post, for that task.
   */
  public boolean isActive(String taskName)
  {
    return this.activeTasks.containsKey(taskName);
  }
  
  public void reset()
  {
    // Clears the static reference so the next getInstance builds a new notifier with a fresh
    // context; this object's map is emptied too.
    instance = null;
    this.activeTasks.clear();
  }
  
  public void showProgress(String taskName, int progress)
  {
    // Always an unfinished post, so the notification cannot be cleared by the user and the task is
    // marked active.
    showNotification(taskName, progress, "", false);
  }
}
