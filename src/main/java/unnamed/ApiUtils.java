/*
 * Posts each DataProvider to one shared worker thread and turns its return or exception into a
 * success or a failure code. That outcome is then posted to the main looper, where the activity's
 * state decides whether the callback runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a DataProvider on a worker thread and answers on the UI thread. Nothing is answered once the
 * activity is finishing or destroyed.
 */
public class ApiUtils {
    /**
     * A single thread, so providers run one at a time in the order they were submitted.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    public static <T> void execute(final RxAppCompatActivity activity, final DataProvider provider,
                                   boolean showProgress, final ApiCallback<T> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Object result;
                int code = ResultCodes.successCode;
                String message = null;
                try {
                    // A null return without an exception still counts as success.
                    result = provider.load();
                } catch (Exception e) {
                    result = null;
                    code = ResultCodes.failureCode;
                    // The failure message is the exception's class name and message.
                    message = e.toString();
                }
                final Object value = result;
                final int resultCode = code;
                final String resultMessage = message;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With a null callback the provider still runs; only its answer is
                        // dropped.
                        if (callback == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (resultCode == ResultCodes.successCode) {
                            // The cast is not checked here; a value of another type only surfaces
                            // when the callback uses it.
                            callback.onSuccess((T) value);
                        } else {
                            callback.onFailure(resultCode, resultMessage);
                        }
                    }
                });
            }
        });
    }
}
