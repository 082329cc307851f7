package com.alvorio.wifipassword;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.alvorio.wifipassword.download.DownLoadService;

import unnamed.DownloadReporter;

public class WifiPasswordAppication extends Application {
    public static Context appContext;
    public static FontHolder fontHolder;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        fontHolder = new FontHolder();
        fontHolder.typeface = Typeface.MONOSPACE;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // Resumes unfinished downloads; their progress and results go to the notification.
        DownLoadService.continueTask(this, new DownloadReporter(this));
    }

    /**
     * The typeface that passwords are drawn in.
     */
    public static class FontHolder {
        public Typeface typeface;
    }
}
