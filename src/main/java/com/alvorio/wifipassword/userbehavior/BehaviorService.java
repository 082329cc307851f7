/*
 * Sends the app's form and JSON posts to one server and keeps the small state they share. Requests
 * builds every call on a single, lazily made OkHttp client, adds the persistent id from GuidHelper
 * and the version code, and hands the asynchronous answer to a callback that reports through
 * RequestListener. UpdateChecker wraps the update check in a start, response and end sequence.
 * Recorder fills the JSON body for the usage upload, so collect must run before sendUserBehavior
 * for that body to hold more than an empty object.
 */
package com.alvorio.wifipassword.userbehavior;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.AppSettings;
import unnamed.FeedbackRequestCallback;
import unnamed.BehaviorUploadCallback;
import unnamed.ConfigCheckCallback;
import unnamed.GsonUtil;
import unnamed.PinnedHostnameVerifier;
import unnamed.SimOperatorUtil;
import unnamed.UpdateCheckCallback;
import unnamed.UserBehaviorUploader;

/**
 * Talks to the app's server: config, update, feedback, and the usage upload that each start of
 * this service runs once (it stops itself after the upload's outcome).
 */
public class BehaviorService extends Service {
    private BehaviorService context;

    public static BehaviorService getContext(BehaviorService service) {
        return service.context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set when the service is created, so getContext on a created service returns that same
        // service.
        context = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new UserBehaviorUploader(this).start();
        // NOT_STICKY: if the system kills the process, the service is not restarted unless another
        // start arrives.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only ever started.
        return null;
    }

    /**
     * Each request callback reports through its own method only, as FeedbackRequestCallback does
     * with onFeedbackResult. A listener leaves the other two empty.
     */
    public interface RequestListener {
        void onFeedbackResult(boolean success, String jsonStr);

        void onUpdateResult(boolean success, String jsonStr);

        void onConfigResult(boolean success, String jsonStr);
    }

    public interface ResponseListener {
        void onStart(boolean success, String jsonStr);

        void onResponse(boolean success, String jsonStr);

        void onEnd(boolean success, String jsonStr);
    }

    public static class Requests {
        private static final String TAG = "BehaviorService";
        // The server's base URL is a setting: the system property wifipassword.server points a run
        // at another server (e.g. the stand-in in stubs/ on loopback).
        public static String serverUrl = System.getProperty("wifipassword.server", "https://api.example");
        private static OkHttpClient client;

        public static String getTag() {
            return TAG;
        }

        /**
         * Synchronized so threads asking at the same moment still share one client and its
         * connection pool.
         */
        private static synchronized OkHttpClient getClient() {
            if (client == null) {
                client = new OkHttpClient.Builder().hostnameVerifier(new PinnedHostnameVerifier()).build();
            }
            return client;
        }

        private static void post(String path, RequestBody body, Callback callback) {
            // The URL is serverUrl followed by the path, for example serverUrl + "/api/config".
            // enqueue returns at once, and the callback runs later on an OkHttp worker thread.
            getClient().newCall(new Request.Builder().url(serverUrl + path).post(body).build()).enqueue(callback);
        }

        /**
         * Falls back to 0 when the package lookup fails, so every request still sends a vcode.
         */
        static int getVersionCode(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                return 0;
            }
        }

        public static void checkConfig(Context context, RequestListener listener) {
            // cversion sends the stored config version along with the id and version code.
            post("/api/config", new FormBody.Builder().add("guid", GuidHelper.getGuid(context))
                    .add("vcode", String.valueOf(getVersionCode(context)))
                    .add("cversion", AppSettings.getConfigVersion()).build(), new ConfigCheckCallback(listener));
        }

        public static void checkUpdate(Context context, RequestListener listener) {
            post("/api/update", new FormBody.Builder().add("guid", GuidHelper.getGuid(context))
                    .add("vcode", String.valueOf(getVersionCode(context)))
                    .add("pname", context.getPackageName()).build(), new UpdateCheckCallback(listener));
        }

        public static void submitFeedback(Context context, String content, String contact, RequestListener listener) {
            post("/api/feedback", new FormBody.Builder().add("guid", GuidHelper.getGuid(context))
                    .add("vcode", String.valueOf(getVersionCode(context)))
                    .add("content", content).add("contact", contact).build(), new FeedbackRequestCallback(listener));
        }

        public static void sendUserBehavior(Context context, BehaviorService service) {
            // The body is whatever Recorder last built, or "{}" if collect never ran; the service
            // is passed on to BehaviorUploadCallback.
            post("/api/behavior", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    Recorder.record), new BehaviorUploadCallback(service));
        }
    }

    public static class UpdateChecker {
        public static void checkUpdate(Context context, final ResponseListener listener) {
            // onStart always fires with (true, null) before the request is sent.
            listener.onStart(true, null);
            Requests.checkUpdate(context, new RequestListener() {
                @Override
                public void onFeedbackResult(boolean success, String jsonStr) {
                }

                @Override
                public void onUpdateResult(boolean success, String jsonStr) {
                    // The same outcome goes to onResponse and then to onEnd, in that order.
                    // Feedback and config results are ignored here.
                    listener.onResponse(success, jsonStr);
                    listener.onEnd(success, jsonStr);
                }

                @Override
                public void onConfigResult(boolean success, String jsonStr) {
                }
            });
        }
    }

    /**
     * Collects what the usage upload sends: who (guid), the app, the phone and its SIM operator.
     */
    public static class Recorder {
        static String record = "{}";

        public static void collect(Context context) {
            // A LinkedHashMap keeps insertion order, so the JSON fields come out in this order.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("guid", GuidHelper.getGuid(context));
            map.put("pname", context.getPackageName());
            map.put("vcode", Requests.getVersionCode(context));
            map.put("operator", SimOperatorUtil.getOperatorType(context));
            map.put("model", Build.MODEL);
            map.put("sdk", Build.VERSION.SDK_INT);
            map.put("time", System.currentTimeMillis());
            // Each collect replaces the whole record; time is the moment of collecting, in
            // milliseconds.
            record = GsonUtil.toJson(map);
        }
    }

    /**
     * A random id made on first use and kept in the app's preferences.
     */
    public static class GuidHelper {
        /**
         * Synchronized so that two first calls in one process cannot create and save two different
         * ids.
         */
        public static synchronized String getGuid(Context context) {
            SharedPreferences prefs = context.getSharedPreferences("behavior", Context.MODE_PRIVATE);
            String guid = prefs.getString("guid", null);
            if (guid == null) {
                // A UUID with its dashes removed, which leaves 32 hex characters.
                guid = UUID.randomUUID().toString().replace("-", "");
                // commit writes before it returns, so the id is stored before anyone uses it.
                prefs.edit().putString("guid", guid).commit();
            }
            return guid;
        }
    }
}
