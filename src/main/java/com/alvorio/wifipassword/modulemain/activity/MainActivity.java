package com.alvorio.wifipassword.modulemain.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.modulemain.fragment.MainFragment;
import com.alvorio.wifipassword.moduleother.activity.FeedbackActivity;
import com.alvorio.wifipassword.userbehavior.BehaviorService;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import unnamed.CommentGuidePresenter;
import unnamed.DownloadPresenter;
import unnamed.ResultCallback;
import unnamed.UpdatePresenter;
import unnamed.UpdateResponse;

/**
 * The main screen: holds MainFragment.
 */
public class MainActivity extends RxAppCompatActivity {
    private boolean pendingRootPrompt;
    private static final int MENU_FEEDBACK = Menu.FIRST;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without setContentView the action bar gets the app's icon only once it is asked for.
        getActionBar();
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new MainFragment()).commit();
        }
        new CommentGuidePresenter(this).loadCommentState();
        new DownloadPresenter(this).release();
        startService(new Intent(this, BehaviorService.class));
        checkUpdate();
    }

    // An update found on start is offered in a dialog; its button downloads it.
    private void checkUpdate() {
        final UpdatePresenter updatePresenter = new UpdatePresenter(this);
        updatePresenter.checkUpdate(this, new ResultCallback<UpdateResponse>() {
            @Override
            public void onSuccess(final UpdateResponse response) {
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle(getString(R.string.update_title) + " " + response.result.versionName)
                        .setMessage(response.result.desc)
                        .setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                updatePresenter.downloadUpdate(response.result.url);
                            }
                        })
                        .setNegativeButton(R.string.update_later, null)
                        .show();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_FEEDBACK, Menu.NONE, R.string.feedback);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_FEEDBACK) {
            startActivity(new Intent(this, FeedbackActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setPendingRootPrompt(boolean pending) {
        pendingRootPrompt = pending;
    }
}
