package unnamed;

import android.content.Context;

/**
 * Turns DownLoadService's reports into the download notification; the method names follow the
 * handler codes: reportCode = 1001 progress, reportDetail = 1010 done, reportInfo = 1020 failed,
 * reportError = 1030 started (also for a second start of a running task).
 */
public class DownloadReporter implements Reporter {
    private Context context;

    public DownloadReporter(Context context) {
        this.context = context;
    }

    @Override
    public void reportCode(String taskName, int progress) {
        DownloadNotifier.getInstance(context).showProgress(taskName, progress);
    }

    @Override
    public void reportDetail(String taskName, String apkPath) {
        DownloadNotifier.getInstance(context).dismissAndNotify(taskName, apkPath, true);
    }

    @Override
    public void reportError(String taskName) {
        // A task already showing its progress keeps it.
        if (!DownloadNotifier.getInstance(context).isActive(taskName)) {
            DownloadNotifier.getInstance(context).showProgress(taskName, 0);
        }
    }

    @Override
    public void reportInfo(String taskName) {
        DownloadNotifier.getInstance(context).cancel(taskName);
    }
}
