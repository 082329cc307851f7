/*
 * Forwards each download event to the DownloadNotifier for this context, looked up on every call,
 * with the task name as the key.
 */
package unnamed;

import android.content.Context;

/**
 * Turns DownLoadService's reports into the download notification, by the handler codes: 1001
 * onProgress, 1010 onDownloaded, 1020 onFailed, 1030 onStarted (also for a second start of a
 * running task).
 */
public class DownloadReporter implements Reporter {
    private Context context;

    public DownloadReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onProgress(String taskName, int progress) {
        DownloadNotifier.getInstance(context).showProgress(taskName, progress);
    }

    @Override
    public void onDownloaded(String taskName, String apkPath) {
        DownloadNotifier.getInstance(context).dismissAndNotify(taskName, apkPath, true);
    }

    @Override
    public void onStarted(String taskName) {
        // A task already showing its progress keeps it.
        if (!DownloadNotifier.getInstance(context).isActive(taskName)) {
            // A task that is not yet shown starts at 0.
            DownloadNotifier.getInstance(context).showProgress(taskName, 0);
        }
    }

    @Override
    public void onFailed(String taskName) {
        // A failed task's notification is removed rather than updated.
        DownloadNotifier.getInstance(context).cancel(taskName);
    }
}
