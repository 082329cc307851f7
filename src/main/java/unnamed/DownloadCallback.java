/*
 * OkHttp callback that writes a download response into a temporary file, resuming at the task's
 * saved position, then renames the file to an .apk and checks its MD5. Task state (total, current
 * position, MD5) goes through DownLoadService.DownloadTask static accessors and is saved with
 * callUpdateRecord after each change. Progress and outcome reach the task's handler through
 * sendMessage. Every path ends with deleteDownloadRecord.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.alvorio.wifipassword.download.DownLoadService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import static com.alvorio.wifipassword.download.DownLoadService.DownloadTask.callUpdateRecord;
import static com.alvorio.wifipassword.download.DownLoadService.DownloadTask.getCurPos;
import static com.alvorio.wifipassword.download.DownLoadService.DownloadTask.getHandler;
import static com.alvorio.wifipassword.download.DownLoadService.DownloadTask.getLogTag;
import static com.alvorio.wifipassword.download.DownLoadService.DownloadTask.getMd5;
import static com.alvorio.wifipassword.download.DownLoadService.DownloadTask.getService;
import static com.alvorio.wifipassword.download.DownLoadService.DownloadTask.getTmpFile;
import static com.alvorio.wifipassword.download.DownLoadService.DownloadTask.getTotal;
import static com.alvorio.wifipassword.download.DownLoadService.DownloadTask.getUrl;
import static com.alvorio.wifipassword.download.DownLoadService.DownloadTask.setCurPos;
import static com.alvorio.wifipassword.download.DownLoadService.DownloadTask.setMd5;
import static com.alvorio.wifipassword.download.DownLoadService.DownloadTask.setTotal;

public class DownloadCallback implements Callback {
    final DownLoadService.DownloadTask task;

    public DownloadCallback(DownLoadService.DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network failure: sends event 3 and drops the task without touching any file.
        LogUtil.debug(getLogTag(task), "onFailure" + e.toString());
        sendMessage(3, 0);
        deleteDownloadRecord();
    }

    @Override
    public void onResponse(Call call, Response response)
            throws IOException {
        boolean result = false;
        byte[] buffer = new byte[2048];

        InputStream is = null;
        RandomAccessFile out = null;
        try {
            File file = new File(getService(task).downloadPath + "/" + getTmpFile(task));

            is = response.body().byteStream();
            long targetSize = response.body().contentLength();

            // Compared with the MD5 saved from an earlier attempt to tell whether the remote file
            // changed.
            String newMd5 = response.header("Content-MD5");

            LogUtil.debug(getLogTag(task), "Content-MD5:" + response.header("Content-MD5"));
            if (getMd5(task) != null) {

                // A different MD5 discards saved progress: the new length becomes total and
                // writing restarts at offset 0.
                if (!newMd5.equals(getMd5(task))) {

                    setTotal(task, (int) targetSize);

                    setCurPos(task, 0);

                    file.createNewFile();
                } else {
                    // Same file, so the response must carry exactly the remaining bytes. With
                    // total 1000 and saved position 400, a length of 600 resumes at 400, and any
                    // other length fails.
                    if (targetSize + getCurPos(task) == getTotal(task)) {
                    } else {

                        // Saves the byte count actually on disk before giving up, so the stored
                        // position matches the partial file.
                        setCurPos(task, (int) file.length());
                        callUpdateRecord(task);
                        sendMessage(3, 0);
                        deleteDownloadRecord();
                        return;
                    }

                }
            } else {

                // First attempt with no saved MD5: the response length becomes the full size.
                setTotal(task, (int) targetSize);
            }
            setMd5(task, newMd5);

            // If the record cannot be saved, the download is abandoned before any bytes are
            // written.
            if (!callUpdateRecord(task)) {
                sendMessage(3, 0);
                deleteDownloadRecord();
                return;

            }
            out = new RandomAccessFile(file.getAbsoluteFile(), "rw");
            // Seeking to the saved position appends after the bytes kept from an earlier attempt;
            // a fresh download seeks to 0.
            out.seek(getCurPos(task));
            long progress = getCurPos(task);
            int oldProgress = 0;
            int len1 = 0;
            while ((len1 = is.read(buffer)) != -1) {
                progress += len1;
                // Whole percent of total; for example, 51200 of 204800 bytes gives 25.
                int pro = (int) (progress * 1.0f / getTotal(task) * 100);
                LogUtil.debug(getLogTag(task), "progress=" + pro + "  " + (Thread.currentThread().getId()));

                out.write(buffer, 0, len1);

                setCurPos(task, (int) progress);

                // The position is saved after every buffer of up to 2048 bytes. A failed save or a
                // destroyed service stops the loop, and the short progress then fails the
                // completeness check below.
                if (!callUpdateRecord(task)) {
                    LogUtil.debug(getLogTag(task), "updateRecord failed");
                    break;

                }
                if (getService(task).destroyed) {
                    LogUtil.debug(getLogTag(task), "updateRecord failed");
                    break;

                }
                // A message goes out only when the percentage rises, and the first rise also sends
                // the start event, even when a download resumes partway.
                if (pro > oldProgress) {
                    if (oldProgress == 0) {
                        sendMessage(0, 0);
                    }
                    oldProgress = pro;
                    sendMessage(2, pro);
                }

            }

            // Only a complete file is renamed and checked. Its MD5 must equal the header value, or
            // the apk is deleted.
            if (progress == getTotal(task)) {
                String apkPath = getService(task).downloadPath + "/" + task.taskName + ".apk";
                File apk = new File(apkPath);
                file.renameTo(apk);
                if (getService(task).getFileMd5(apk).equals(getMd5(task))) {
                    result = true;
                    LogUtil.debug(getLogTag(task), "downLoadFile SUCCESS");
                } else {
                    apk.delete();
                    result = false;
                    LogUtil.debug(getLogTag(task), "downLoadFile false");
                }

            }
        } catch (final Exception e) {

            // Any exception leaves result false, so the failure event is sent below.
            LogUtil.debug(getLogTag(task), "downLoadFile FAILED");

        } finally {
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                }
            if (out != null)
                try {
                    out.close();
                } catch (IOException e) {
                }


        }
        // Exactly one outcome is sent: event 1 after a verified download, event 3 otherwise.
        if (result == true) {
            sendMessage(1, 0);
        } else {
            sendMessage(3, 0);
        }
        deleteDownloadRecord();
    }

    /**
     * Turns an internal event into a handler Message: 0 start, 1 finished, 2 progress with the
     * percent in arg1, 3 failure. Each carries the task name in a Bundle as obj. Any other event
     * value sends nothing, and errors are only logged.
     */
    void sendMessage(int event, int data) {

        LogUtil.debug(getLogTag(task), "sendMessage:" + event + "  " + data);
        try {
            Message msg = getHandler(task).obtainMessage();
            Bundle bundle = new Bundle();
            switch (event) {

                case 0://开始下载
                    msg.what = 1030;

                    bundle.putString("task_name", task.taskName);
                    msg.obj = bundle;

                    getHandler(task).sendMessage(msg);
                    break;
                case 1://下载完毕
                    msg.what = 1010;
                    bundle.putString("task_name", task.taskName);
                    // Same path that onResponse renames the temporary file to.
                    bundle.putString("apk_path", getService(task).downloadPath + "/" + task.taskName + ".apk");
                    msg.obj = bundle;
                    getHandler(task).sendMessage(msg);

                    break;
                case 2://进度
                    msg.what = 1001;
                    msg.arg1 = data;
                    bundle.putString("task_name", task.taskName);
                    msg.obj = bundle;
                    getHandler(task).sendMessage(msg);
                    break;
                case 3://失败
                    msg.what = 1020;
                    bundle.putString("task_name", task.taskName);
                    msg.obj = bundle;
                    getHandler(task).sendMessage(msg);
                    break;

            }
        } catch (Exception e) {
            LogUtil.debug(getLogTag(task), "sendMessage: error  " + e.toString());
        }


    }

    /**
     * Removes the task through addOrRemoveTask with false, skipped when the service is destroyed;
     * any exception is swallowed.
     */
    void deleteDownloadRecord() {

        LogUtil.debug(getLogTag(task), "deleteDownRecord:");

        try {
            if (DownLoadService.destroyed == false)
                getService(task).addOrRemoveTask(task.taskName, getUrl(task), false);
        } catch (Exception e) {

        }

    }
}
