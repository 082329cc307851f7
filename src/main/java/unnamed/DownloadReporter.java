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
    public void reportCode(String type, int code) {
        DownloadNotifier.getInstance(context).showProgress(type, code);
    }

    @Override
    public void reportDetail(String type, String detail) {
        DownloadNotifier.getInstance(context).dismissAndNotify(type, detail, true);
    }

    @Override
    public void reportError(String error) {
        // A task already showing its progress keeps it.
        if (!DownloadNotifier.getInstance(context).isActive(error)) {
            DownloadNotifier.getInstance(context).showProgress(error, 0);
        }
    }

    @Override
    public void reportInfo(String info) {
        DownloadNotifier.getInstance(context).cancel(info);
    }
}
