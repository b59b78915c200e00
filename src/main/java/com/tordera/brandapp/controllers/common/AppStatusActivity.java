package com.tordera.brandapp.controllers.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tordera.brandapp.controllers.LoadingActivity;
import com.tordera.brandapp.controllers.MyApplication;

/**
 * A screen that starts the app again from LoadingActivity when the user comes back after leaving
 * it (home), unless the app itself opened the other screen (startActivity) or said so
 * (AppStatus.notRestartApp).
 */
public class AppStatusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplication()).getActivityMap().put(toString(), this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Finishes every tracked screen, this one included, when the user left the app.
        AppStatus.getInstance().checkFinishStatus(this);
        if (isFinishing()) {
            startActivity(new Intent(this, LoadingActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppStatus.getInstance().init();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        AppStatus.getInstance().leave();
    }

    /**
     * Every startActivity of this screen and its fragments ends here.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        AppStatus.getInstance().intent();
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((MyApplication) getApplication()).getActivityMap().remove(toString());
    }
}
