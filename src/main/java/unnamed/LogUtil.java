/*
 * Every method checks LogConfig.logEnabled before doing any work and then writes through
 * android.util.Log. logRelease also appends a timestamped line to a file, and logDebugObject first
 * turns its argument into JSON with Gson.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The app's logger. Nothing is logged while LogConfig.logEnabled is false.
 */
public class LogUtil {

    public static void debug(String tag, String message) {
        if (LogConfig.logEnabled) {
            // String.valueOf logs a null message as the text "null" instead of passing null on.
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void log(String tag, String message) {
        if (LogConfig.logEnabled) {
            Log.i(tag, String.valueOf(message));
        }
    }

    /**
     * Also appended to release.log in the log directory, when that directory can be written.
     */
    public static void logRelease(String message) {
        if (!LogConfig.logEnabled) {
            return;
        }
        Log.i("release", message);
        File dir = new File(LogConfig.getLogDirectory());
        // The directory is created on first use. If it exists as something other than a directory,
        // or cannot be created, the file step is skipped, but the Log.i line has already gone out.
        if (dir.isDirectory() || dir.mkdirs()) {
            try (FileWriter writer = new FileWriter(new File(dir, "release.log"), true)) {
                writer.write(System.currentTimeMillis() + " " + message + "\n");
            } catch (IOException e) {
                Log.w("release", e.toString());
            }
        }
    }

    public static void logDebugObject(Object object) {
        if (LogConfig.logEnabled) {
            Log.d("object", new Gson().toJson(object));
        }
    }
}
