/*
 * Global, mutable switches for logging and crash reporting, plus a log directory built under
 * external storage.
 */
package unnamed;

import android.os.Environment;

public class LogConfig {

    public static boolean logEnabled = true;
    public static boolean crashReportEnabled = true;


    public static String getLogDirectory() {
        return Environment.getExternalStorageDirectory() + "/com.alvorio.wifipassword/log";
    }

}
