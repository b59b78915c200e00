package com.tordera.brandapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;

import com.tordera.brandapp.controllers.LoadingActivity;
import com.tordera.brandapp.controllers.MainActivity;
import com.tordera.brandapp.data.api.DataConstants;
import com.tordera.brandserver.BrandServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the brand server's stand-in for each test and runs the app's own start flow.
 */
public abstract class AppTestSupport {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected BrandServer server;

    @Before
    public void startServer() throws Exception {
        server = new BrandServer();
        server.start();
        DataConstants.setServerUrl(server.url());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper's clock on until the condition holds (10 s of real time at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The dialog on top, once one is shown. */
    protected static AlertDialog waitForDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The dialog's message. */
    protected static String message(AlertDialog dialog) {
        return text(dialog.getWindow().getDecorView(), android.R.id.message);
    }

    /** Taps the main screen's tab titled title, as a user would. */
    protected static void clickTab(MainActivity main, int title) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (main.getString(title).contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts LoadingActivity with the given intent, or a plain one. */
    protected ActivityController<LoadingActivity> startLoading(Intent intent) {
        return Robolectric.buildActivity(LoadingActivity.class, intent).setup();
    }

    /** The activity the app started next, waited for. */
    protected Intent waitForStartedActivity() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the whole start: first sync (confirmed), then the main screen from LoadingActivity's intent. */
    protected MainActivity startApp() {
        return startApp(null);
    }

    protected MainActivity startApp(Intent loadingIntent) {
        startLoading(loadingIntent);
        click(waitForDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent main = waitForStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }
}
