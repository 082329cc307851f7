/*
 * Downloads named files over HTTP into a Download folder under the app's external-storage
 * directory, keeping each task's progress in a SQLite table so an interrupted download can resume
 * with a byte-range request. Callers use startTask or continueTask, which send an intent to
 * onStartCommand; it either adds one new DownloadTask or walks every stored row through doTask.
 * Each DownloadTask writes or refreshes its row, then enqueues an OkHttp call that gets the task
 * handed to it. Outcomes travel as Message codes to DownloadHandler, which forwards them to the
 * static Reporter. onCreate must run first, because it sets downloadPath, the task list, the
 * database and the handler that every later step uses.
 */
package com.alvorio.wifipassword.download;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.DownloadCallback;
import unnamed.LogUtil;
import unnamed.Reporter;

public class DownLoadService extends Service {
    /**
     * Replaced on every onCreate and handed to each DownloadTask, so all progress and result
     * messages of this service instance arrive at one DownloadHandler.
     */
    private static Handler handler = null;
    /**
     * Set by createDownloadDir to the package folder plus "/Download"; every apk and tmp path is
     * built from it, and isInDownloadDir measures names against it.
     */
    public static String downloadPath = null;
    public static boolean destroyed = false;
    /**
     * Assigned only by continueTask; while it is null, DownloadHandler drops every event, so tasks
     * begun through startTask alone report nothing.
     */
    public static Reporter callback = null;
    /**
     * Downloads started by this instance; names are compared case-insensitively to spot
     * duplicates, and changes happen under synchronized(this) in addOrRemoveTask and
     * continueDownloadTools.
     */
    private List<DownloadTask> tasks = null;
    /**
     * One connection shared with every DownloadTask; rows are keyed by the name column, not by
     * _id.
     */
    private SQLiteDatabase database = null;
    private String logTag = "DownLoadService.java";
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.debug(logTag, "onCreate");
        createDownloadDir();
        tasks = new ArrayList<DownloadTask>();
        createTaskDatabase();
        handler = new DownloadHandler();
        destroyed = false;
    }

    private void createDownloadDir() {
        try {
            // mkdir creates only one level, so the package folder is made before its Download
            // child; both return values are ignored, so an existing folder is fine.
            downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + this.getPackageName();
            File file = new File(downloadPath);
            file.mkdir();
            downloadPath += "/Download";
            file = new File(downloadPath);
            file.mkdir();
        } catch (Exception e) {
            LogUtil.debug(logTag, "createDownloadPath:" + e.toString());
        }
    }

    private void createTaskDatabase() {
        try {
            database = openOrCreateDatabase("downloadtask.db", Context.MODE_PRIVATE, null);
            // Column order here must match the positional INSERT in createNewTask; goon 1 marks a
            // row to be resumed or delivered, 0 marks it finished. When the table already exists,
            // the statement throws and the catch only logs it, leaving the opened database in
            // place.
            database.execSQL("CREATE TABLE table_task (_id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR, url VARCHAR, tmpfile VARCHAR, total INTERGER, curpos INTERGER, md5 VARCHAR, goon INTERGER)");
        } catch (Exception e) {
            LogUtil.debug(logTag, "createTaskDb failed:" + e.toString());
        }
        LogUtil.debug(logTag, "createTaskDb success");
    }

    /**
     * Resolves ".." and symlinks through canonical paths and requires the result to lie strictly
     * below the folder, so "../x.apk" or a name resolving to the folder itself is refused; any I/O
     * or runtime error also counts as outside.
     */
    private boolean isInDownloadDir(String fileName) {
        try {
            String base = new File(downloadPath).getCanonicalPath();
            String target = new File(downloadPath, fileName).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Scans every row for a case-sensitive name match; on the first hit it sets goon to 1 and
     * hands the row to doTask with forcing, which either reports the finished file or resumes it.
     * Returns true only on a match, telling addOrRemoveTask not to create a fresh row; no
     * database, no match or a failed query all give false.
     */
    private boolean isAlreadyDownloaded(String neededDownloadTaskName) {
        if (database != null) {
            try {
                Cursor cursor = database.rawQuery("SELECT * FROM table_task", null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String curTaskName = cursor.getString(cursor.getColumnIndex("name"));
                        if (neededDownloadTaskName.equals(curTaskName)) {
                            updateTaskGoon(cursor, 1);
                            doTask(cursor, 1);
                            cursor.close();
                            LogUtil.debug(logTag, "isAlreadyDownload success:" + neededDownloadTaskName);
                            return true;
                        }
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                LogUtil.debug(logTag, "isAlreadyDownload failed:" + neededDownloadTaskName + "   " + e.toString());
            }
        }
        LogUtil.debug(logTag, "isAlreadyDownload success not download:" + neededDownloadTaskName);
        return false;
    }

    /**
     * The add path reports an already running name as started, rejects names whose files would
     * fall outside downloadPath, reuses a stored row when one exists, and otherwise starts a fresh
     * task with taskFile as its URL. The remove path drops the first matching task and stops the
     * service once none remain.
     */
    public void addOrRemoveTask(String taskName, String taskFile, boolean add) {
        synchronized (this) {
            if (add) {
                Iterator<DownloadTask> iter = tasks.iterator();
                while (iter.hasNext()) {
                    if (taskName.equalsIgnoreCase(iter.next().taskName)) {
                        Message msg = handler.obtainMessage();
                        msg.what = 1030;
                        Bundle data = new Bundle();
                        data.putString("task_name", taskName);
                        msg.obj = data;
                        handler.sendMessage(msg);
                        LogUtil.debug(logTag, "doTask:DOWNLOAD_STARTED");
                        return;
                    }
                }
                // Both names are checked because doTask and createNewTask build "<name>.apk" and
                // "<name>.tmp" under downloadPath.
                if (!isInDownloadDir(taskName + ".apk") || !isInDownloadDir(taskName + ".tmp")) {
                    LogUtil.debug(logTag, "AddDownloadTools: invalid task name " + taskName);
                    return;
                }
                if (!isAlreadyDownloaded(taskName)) {
                    DownloadTask tools = new DownloadTask(database, "table_task", taskName, taskFile, handler, this);
                    tasks.add(tools);
                    tools.start();
                    LogUtil.debug(logTag, "AddDownloadTools:" + taskName + "  " + taskFile);
                }
            } else {
                Iterator<DownloadTask> iter = tasks.iterator();

                while (iter.hasNext()) {
                    DownloadTask tools = iter.next();
                    if (taskName.equalsIgnoreCase(tools.taskName)) {
                        // Removing through the list during iteration is only safe because the loop
                        // breaks at once, so the iterator is never advanced again.
                        tasks.remove(tools);
                        break;
                    }
                }
                if (tasks.isEmpty()) {
                    stopSelf();
                }
                LogUtil.debug(logTag, "DeleteDownloadTools:" + taskName + "  " + taskFile);
            }
        }
    }

    /**
     * Not synchronized itself; it is reached from doTask, which runs inside the synchronized
     * blocks of addOrRemoveTask and continueDownloadTools.
     */
    private boolean isTaskStarted(String taskName) {
        Iterator<DownloadTask> iter = tasks.iterator();

        while (iter.hasNext()) {
            DownloadTask tools = iter.next();
            if (taskName.equalsIgnoreCase(tools.taskName)) {
                LogUtil.debug(logTag, "isTaskStarted:" + taskName);
                return true;
            }
        }
        LogUtil.debug(logTag, "isTaskStarted not:" + taskName);
        return false;
    }

    /**
     * Streams the file in 1 KB chunks and returns the digest as lowercase hex through BigInteger,
     * which drops leading zeros: a digest starting 0x0a gives a string starting "a". doTask
     * compares this by plain string equality, so the stored md5 must be in the same form; a
     * non-file or read error gives null.
     */
    public String getFileMd5(File targetFile) {
        LogUtil.debug(logTag, "getFileMD5 :" + targetFile.getAbsolutePath());
        if (!targetFile.isFile()) {
            LogUtil.debug(logTag, "getFileMD5 error:" + targetFile.getAbsolutePath());
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(targetFile);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.debug(logTag, "getFileMD5 error:" + e.toString());
            return null;
        }
        BigInteger bigInt = new BigInteger(1, digest.digest());
        LogUtil.debug(logTag, "getFileMD5 success");
        return bigInt.toString(16);
    }

    /**
     * Rewrites the whole row from the cursor's values plus the new goon, matched by name, so every
     * row carrying that name receives it; a failure is only logged.
     */
    public void updateTaskGoon(Cursor cursor, int goon) {
        String taskName = null;
        String url = null;
        String tmpfile = null;
        int total = 0, curpos = 0;
        String md5 = null;
        try {
            ContentValues cv = new ContentValues();
            taskName = cursor.getString(cursor.getColumnIndex("name"));
            url = cursor.getString(cursor.getColumnIndex("url"));
            tmpfile = cursor.getString(cursor.getColumnIndex("tmpfile"));
            total = cursor.getInt(cursor.getColumnIndex("total"));
            curpos = cursor.getInt(cursor.getColumnIndex("curpos"));
            md5 = cursor.getString(cursor.getColumnIndex("md5"));

            cv.put("name", taskName);
            cv.put("url", url);
            cv.put("tmpfile", tmpfile);
            cv.put("total", total);
            cv.put("curpos", curpos);
            cv.put("md5", md5);
            cv.put("goon", goon);
            database.update("table_task", cv, "name = ?", new String[]{taskName});
        } catch (Exception e) {
            LogUtil.debug(logTag, "updateTaskGoon failed " + taskName + e.toString());
        }
        LogUtil.debug(logTag, "updateTaskGoon success " + taskName + " " + goon);
    }

    /**
     * Chooses a row's next step: report a name already running, skip a finished row whose goon is
     * 0, report a finished file whose MD5 matches, or start a DownloadTask from a computed offset.
     * updateGoon 1 is passed by isAlreadyDownloaded to act on rows already marked done.
     */
    private void doTask(Cursor cursor, int updateGoon) {
        String taskName = null;
        String url = null;
        String taskFileTmp = null;
        int curPos = 0;
        int total = 0;
        String md5 = null;
        int goon = 0;

        if (cursor == null) {
            LogUtil.debug(logTag, "doTask error: cursor == null");
            return;
        }
        taskName = cursor.getString(cursor.getColumnIndex("name"));
        url = cursor.getString(cursor.getColumnIndex("url"));
        taskFileTmp = cursor.getString(cursor.getColumnIndex("tmpfile"));
        total = cursor.getInt(cursor.getColumnIndex("total"));
        curPos = cursor.getInt(cursor.getColumnIndex("curpos"));
        md5 = cursor.getString(cursor.getColumnIndex("md5"));
        goon = cursor.getInt(cursor.getColumnIndex("goon"));
        //updateGoon == 1 forces goon to 1, otherwise the stored value is used
        if (updateGoon == 1) {
            goon = 1;
        }

        // A null tmpfile skips the second check; a name failing either check leaves the row
        // untouched.
        if (!isInDownloadDir(taskName + ".apk") || (taskFileTmp != null && !isInDownloadDir(taskFileTmp))) {
            LogUtil.debug(logTag, "doTask error: invalid task name " + taskName);
            return;
        }

        // A name already in tasks only produces a started event, so the same file is never fetched
        // twice at once.
        if (isTaskStarted(taskName)) {
            Message msg = handler.obtainMessage();
            msg.what = 1030;
            Bundle data = new Bundle();
            data.putString("task_name", taskName);
            msg.obj = data;
            handler.sendMessage(msg);
            LogUtil.debug(logTag, "doTask:DOWNLOAD_STARTED");
            return;
        }

        //check if completely downloaded
        if (total == curPos) {
            if (goon == 0) {
                LogUtil.debug(logTag, "doTask:goon == 0");
                return; //goon == 0 means not need download
            }
            File file = new File(downloadPath + "/" + taskName + ".apk");
            if (file == null) {
                file = new File(downloadPath + "/" + taskFileTmp);
                if (file != null) {
                    file.delete();
                }
            } else {
                // A missing apk yields null here, which never equals a non-null md5, so that case
                // also falls through to the delete and a full restart.
                String curFileMd5 = getFileMd5(file);

                //downloaded successfully; no md5 yet means the server never answered
                if (md5 != null && md5.equals(curFileMd5)) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1010;
                    Bundle data = new Bundle();
                    data.putString("task_name", taskName);
                    data.putString("apk_path", file.getAbsolutePath());
                    msg.obj = data;
                    handler.sendMessage(msg);
                    //update goon to 0
                    updateTaskGoon(cursor, 0);
                    LogUtil.debug(logTag, "doTask:success");
                    return;
                } else {
                    // A mismatched or unverifiable apk is removed, and curPos is reset below so
                    // the whole file is requested again.
                    file.delete();
                }
            }
            curPos = 0;
        } else {
            if (total > curPos) {
                File file = new File(downloadPath + "/" + taskFileTmp);
                // Resumes from the tmp file's real length rather than the stored curpos, so bytes
                // written after the last record update count. Example: stored 4000, file 5200
                // bytes, request "bytes=5200-"; a missing file has length 0 and restarts.
                curPos = file == null ? 0 : (int) file.length(); //continue download from last pos
            } else {
                // A position past the total cannot be trusted, so the partial file is removed and
                // the download begins at 0.
                curPos = 0; //total < curPos means problems, need redownload
                File file = new File(downloadPath + "/" + taskFileTmp);
                if (file != null) {
                    file.delete();
                }
            }
        }

        // The resume constructor sets tmpFile, so start() keeps the existing row instead of
        // creating a new one.
        final DownloadTask tools = new DownloadTask(database, "table_task", taskName, url, taskFileTmp, total, curPos, md5, handler, this);
        tasks.add(tools);
        tools.start();
        LogUtil.debug(logTag, "doTask:add");
    }

    private void continueDownloadTools() {
        LogUtil.debug(logTag, "continueDownloadTools:");
        synchronized (this) {
            if (database != null) {
                try {
                    Cursor cursor = database.rawQuery("SELECT * FROM table_task", null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            try {
                                // Passing 0 keeps each row's stored goon, and the per-row catch
                                // lets one bad row fail without stopping the rest.
                                doTask(cursor, 0);
                            } catch (Exception e) {
                                LogUtil.debug(logTag, "continueDownloadTools failed:" + e.toString());
                            }
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                }
            }
        }
    }
    //starts the service to resume stored tasks; results are reported to the given callback
    public static void continueTask(Context context, Reporter report) {
        LogUtil.debug("DownLoadService", "continueTask:");
        // Without both values nothing is started and the stored callback stays unchanged.
        if (context == null || report == null) {
            LogUtil.debug("DownLoadService", "continueTask: mContext==null || iDownloadCallback==null");
            return;
        }

        // Static and overwritten by each call, so the latest Reporter receives events from every
        // task, including ones begun through startTask.
        DownLoadService.callback = report;

        Intent intent = new Intent(context, DownLoadService.class);
        intent.setAction("CONTINUE_DOWNLOAD_FILE");
        context.startService(intent);
    }

    /**
     * Does not set callback; events reach a Reporter only if continueTask set one earlier in this
     * process.
     */
    public static void startTask(Context context, String taskName, String fileUrl) {
        LogUtil.debug("DownLoadService", "startTask:");
        Intent intent = new Intent(context, DownLoadService.class);
        intent.setAction("START_DOWNLOAD_FILE");
        intent.putExtra("task_name", taskName);
        intent.putExtra("file_url", fileUrl);
        context.startService(intent);
    }

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int ret = super.onStartCommand(intent, flags, startId);
		if (intent != null) {
			// After either action the service stops itself when nothing is running, for example
			// when the name was refused or isAlreadyDownloaded reported a finished file without
			// adding a task.
			if (intent.getAction().equals("START_DOWNLOAD_FILE")) {
                LogUtil.debug(logTag, "onStartCommand:START_DOWNLOAD_FILE");
                addOrRemoveTask(intent.getStringExtra("task_name"), intent.getStringExtra("file_url"), true);
                if (tasks.isEmpty()) {
                    stopSelf();
                }
			} else if (intent.getAction().equals("CONTINUE_DOWNLOAD_FILE")) {
                LogUtil.debug(logTag, "onStartCommand:CONTINUE_DOWNLOAD_FILE");
                continueDownloadTools();
                if (tasks.isEmpty()) {
                    stopSelf();
                }
			}
		}
		return ret;

	}
    @Override
    public void onDestroy() {
        try {
            // The shared connection is closed here; if this throws, the catch skips the clear and
            // the destroyed flag but still lets super.onDestroy run.
            database.close();
            tasks.clear();
            destroyed = true;
        } catch (Exception e) {
        }

        LogUtil.debug(logTag, "onDestroy:");
        super.onDestroy();
    }

	@Override
	public IBinder onBind(Intent intent) {
        LogUtil.debug(logTag, "onBind:");
		return null;
	}

	@Override
	public boolean onUnbind(Intent intent) {
        LogUtil.debug(logTag, "onUnbind:");
		return super.onUnbind(intent);
	}

    /**
     * Holds one download's state mirroring its table row; the static get and set helpers, which
     * take a task argument, expose its private fields and updateRecord to code working with the
     * task.
     */
    public class DownloadTask {
        public String taskName = null;
        private String url = null;
        private String tmpFile = null;
        private int total = 0;
        private int curPos = 0;
        private SQLiteDatabase database = null;
        private String tableName = null;
        private String logTag = "DownloadTools.java";
        private Handler handler = null;
        private DownLoadService service = null;
        private String md5 = null;

        /**
         * Leaves tmpFile null, so start() first creates a fresh row named "<name>.tmp" before
         * downloading.
         */
        public DownloadTask(SQLiteDatabase db, String tblName, String name, String url, Handler handler, DownLoadService service) {
            taskName = name;
            this.url = url;
            database = db;
            tableName = tblName;
            this.handler = handler;
            this.service = service;
            LogUtil.debug(logTag, "DownloadTools 1:" + name);
        }

        /**
         * Used by doTask to resume a stored row with its saved total, offset and md5.
         */
        public DownloadTask(SQLiteDatabase db, String tblName, String taskName, String url, String tmpfile, int total, int curpos, String md5, Handler handler, DownLoadService service) {
            this.taskName = taskName;
            tableName = tblName;
            this.url = url;
            tmpFile = tmpfile;
            this.total = total;
            curPos = curpos;
            database = db;
            this.md5 = md5;
            this.handler = handler;
            this.service = service;
            LogUtil.debug(logTag, "DownloadTools 2:" + taskName);
        }

        //replaces the task's record with a fresh one and sets the tmp file name
        private boolean createNewTask() {
            // Deleting by name before the insert keeps one row per name; the new row stores goon
            // 1, zero counts and whatever md5 the task holds, null for a new task.
            boolean ret = true;
            if (database == null) {
                ret = false;
                LogUtil.debug(logTag, "createNewTask:failed" + taskName);
                return ret;
            }
            tmpFile = taskName + ".tmp";
            total = 0;
            curPos = 0;
            try {
                database.delete(tableName, "name = ?", new String[]{taskName});
                String strSQL = "INSERT INTO " + tableName + " VALUES (NULL, ?, ?, ?, ?, ?, ?, ?)";
                database.execSQL(strSQL, new Object[]{taskName, url, tmpFile, total, curPos, md5, 1});
            } catch (Exception e) {
                ret = false;
                LogUtil.debug(logTag, "createNewTask:failed" + taskName);
                return ret;
            }
            LogUtil.debug(logTag, "createNewTask:success" + taskName);
            return ret;
        }

        /**
         * Saves the task's current total, curPos and md5 with goon kept at 1, so a later continue
         * pass resumes it; a database error gives false, reached from outside through
         * callUpdateRecord.
         */
        private boolean updateRecord() {
            boolean ret = true;
            ContentValues cv = new ContentValues();
            cv.put("name", taskName);
            cv.put("url", url);
            cv.put("tmpfile", tmpFile);
            cv.put("total", total);
            cv.put("curpos", curPos);
            cv.put("md5", md5);
            cv.put("goon", 1);
            try {
                database.update(tableName, cv, "name = ?", new String[]{taskName});
            } catch (Exception e) {
                ret = false;
                LogUtil.debug(logTag, "updateRecord failed " + taskName + e.toString());
                return ret;
            }
            LogUtil.debug(logTag, "updateRecord success" + taskName + " " + total + "  " + curPos);
            return ret;
        }

        //download from last curPos
        void downloadFile() {
            LogUtil.debug(logTag, "downLoadFile " + Thread.currentThread().getId());
            OkHttpClient client = new OkHttpClient();
            // "bytes=N-" asks the server for everything from offset N to the end; with curPos 0
            // the whole file is requested. enqueue runs the call on OkHttp's own threads, so
            // start() returns at once.
            Request request = new Request.Builder().url(url).header("RANGE", "bytes=" + curPos + "-").build();
            client.newCall(request).enqueue(new DownloadCallback(this));
        }

        public static String getLogTag(DownloadTask task) {
            return task.logTag;
        }

        public static DownLoadService getService(DownloadTask task) {
            return task.service;
        }

        public static Handler getHandler(DownloadTask task) {
            return task.handler;
        }

        public static String getTmpFile(DownloadTask task) {
            return task.tmpFile;
        }

        public static String getUrl(DownloadTask task) {
            return task.url;
        }

        public static String getMd5(DownloadTask task) {
            return task.md5;
        }

        public static void setMd5(DownloadTask task, String md5) {
            task.md5 = md5;
        }

        public static int getTotal(DownloadTask task) {
            return task.total;
        }

        public static void setTotal(DownloadTask task, int total) {
            task.total = total;
        }

        public static int getCurPos(DownloadTask task) {
            return task.curPos;
        }

        public static void setCurPos(DownloadTask task, int curPos) {
            task.curPos = curPos;
        }

        public static boolean callUpdateRecord(DownloadTask task) {
            return task.updateRecord();
        }

        /**
         * A set tmpFile means the row already exists and the download resumes from curPos;
         * otherwise a new row is created first, and if that fails nothing is downloaded.
         */
        public void start() {
            if (tmpFile != null) {
                LogUtil.debug(logTag, "start() " + taskName + "Continue" + tmpFile);
                downloadFile();
            } else {
                if (!createNewTask()) {
                    LogUtil.debug(logTag, "createNewTask error");
                } else {
                    LogUtil.debug(logTag, "start() " + taskName + " createNewTask success");
                    downloadFile();
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it; onCreate runs on
     * the main thread, so Reporter methods are called there.
     */
    public class DownloadHandler extends Handler {
        public DownloadHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {

            try {
                // All four codes carry a Bundle in obj with task_name: 1001 progress with the
                // value in arg1, 1010 success with apk_path, 1020 failure, 1030 already started.
                // Other codes are ignored.
                switch (msg.what) {
                    case 1030:
                    case 1010:
                    case 1020:
                    case 1001:
                        Bundle arg = (Bundle) msg.obj;
                        if (arg != null) {
                            String name = arg.getString("task_name");
                            switch (msg.what) {
                                case 1001:
                                    if (callback == null) {
                                        break;
                                    }
                                    callback.onProgress(name, msg.arg1);
                                    LogUtil.debug(logTag, "DOWNLOAD_PROGRESS  task_name " + name + " progress " + msg.arg1);
                                    break;
                                case 1010:
                                    if (callback == null) {
                                        break;
                                    }
                                    String saveAddr = arg.getString("apk_path");
                                    callback.onDownloaded(name, saveAddr);
                                    LogUtil.debug(logTag, "DOWNLOAD_SUCCESS  task_name " + name + " apkPath " + saveAddr);
                                    break;
                                case 1020:
                                    if (callback == null) {
                                        break;
                                    }
                                    callback.onFailed(name);
                                    LogUtil.debug(logTag, "DOWNLOAD_FAILED  task_name " + name);
                                    break;
                                case 1030:
                                    if (callback == null) {
                                        break;
                                    }
                                    callback.onStarted(name);
                                    LogUtil.debug(logTag, "DOWNLOAD_STARTED  task_name " + name);
                            }
                        }
                        break;
                    default:
                }
            } catch (Exception e) {

            }
            // Exceptions from the Reporter are swallowed above, so this call is always reached and
            // a failing callback never breaks message handling.
            super.handleMessage(msg);
        }
    }
}
