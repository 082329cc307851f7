/*
 * Decides at launch between three paths: the first-run guide, a timed splash image from the saved
 * config, or going to MainActivity at once. WelcomePresenter supplies the guide flag, the config
 * and the image loading. Every path ends in goMain, which starts MainActivity and closes this
 * screen. Both the splash timer and the splash click lead there, so the pending task is removed
 * before any other route runs it.
 */
package com.alvorio.wifipassword.moduleother.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.modulemain.activity.MainActivity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import unnamed.ConfigResponse;
import unnamed.WelcomePresenter;
import unnamed.WelcomeView;

/**
 * The launcher: the guide on first run, later the splash from the saved config, then MainActivity.
 */
public class WelcomeActivity extends RxAppCompatActivity implements WelcomeView, View.OnClickListener {
    /**
     * Created with the activity on the main thread, so goMainTask runs on the UI thread.
     */
    private Handler handler = new Handler();
    private WelcomePresenter presenter;
    private ConfigResponse.SplashScreen splash;
    private Runnable goMainTask = new Runnable() {
        @Override
        public void run() {
            goMain();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WelcomePresenter(this);
        // On the guide path splash stays null, and only the enter button gets this activity as its
        // click listener.
        if (presenter.isGuide()) {
            setContentView(R.layout.activity_guide);
            findViewById(R.id.btn_guide_enter).setOnClickListener(this);
            return;
        }
        splash = presenter.getSplashConfig();
        // An image not cached yet is preloaded for the next start, and this start goes straight on.
        if (splash != null && splash.cIsShow == 1 && presenter.checkOrPreloadImage(splash.cPicUrl)) {
            // Reached only with a config, cIsShow equal to 1 and a ready image; a cTimeout of 3
            // keeps the splash for 3000 ms before goMain.
            setContentView(R.layout.activity_splash);
            ImageView imageView = (ImageView) findViewById(R.id.iv_splash);
            presenter.loadSplashImage(imageView, splash.cPicUrl);
            imageView.setOnClickListener(this);
            // cTimeout is in seconds
            handler.postDelayed(goMainTask, splash.cTimeout * 1000L);
        } else {
            goMain();
        }
    }

    @Override
    public void onClick(View view) {
        // Any other click can only come from the splash image. With an empty cLinkUrl it does
        // nothing, and the timer keeps running.
        if (view.getId() == R.id.btn_guide_enter) {
            presenter.finishGuide();
            goMain();
        } else if (!TextUtils.isEmpty(splash.cLinkUrl)) {
            // The splash's link opens over the main screen.
            handler.removeCallbacks(goMainTask);
            goMain();
            // Started after MainActivity, so the link's screen sits on top of it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(splash.cLinkUrl)));
        }
    }

    @Override
    protected void onDestroy() {
        // Without this, leaving during the splash would let the pending task open MainActivity
        // later.
        handler.removeCallbacks(goMainTask);
        super.onDestroy();
    }

    private void goMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes this screen off the back stack, so back from MainActivity does not
        // return here.
        finish();
    }
}
