/*
 * Covers LoadingActivity's start flow against the BrandServer: the notification permission
 * request, the new-data confirmation, a failed download and its retry, an unreachable server, an
 * app below the lowest allowed version, no network, and a pause while the loading picture runs.
 * Dialogs are answered through answer, which checks the message first, so a test fails if the flow
 * shows a different dialog than the one expected. assertMainStarted waits for the next started
 * activity and checks that it is MainActivity.
 */
package com.tordera.brandapp.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tordera.brandapp.AppTestSupport;
import com.tordera.brandapp.R;
import com.tordera.brandapp.data.dao.AppRecordDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {
    @Test
    public void startAsksForPushSyncsAndShowsTheProducts() {
        // With the permission denied, LoadingActivity asks for it, and the test answers the
        // request by hand below.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LoadingActivity loading = startLoading(null).get();
        assertTrue(((AnimationDrawable) ((ImageView) loading.findViewById(R.id.loadingPictureImage)).getDrawable()).isRunning());
        TextView version = loading.findViewById(R.id.versionText);
        // Before the sync only the app version shows; after it the text becomes "4.4.9(2)", the
        // app version followed by the data version in parentheses.
        assertEquals("4.4.9", version.getText().toString());
        ShadowActivity.PermissionsRequest[] request = new ShadowActivity.PermissionsRequest[1];
        waitFor(() -> (request[0] = shadowOf(loading).getLastRequestedPermission()) != null);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request[0].requestedPermissions[0]);
        // Clears activities started so far, so assertMainStarted sees the one started after the
        // permission answer.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The grant is recorded on the app shadow and also delivered as the activity's result
        // callback, so the permission check and the callback agree.
        loading.onRequestPermissionsResult(request[0].requestCode, request[0].requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        click(waitForDialog(), DialogInterface.BUTTON_POSITIVE);
        assertMainStarted();
        assertEquals("100%", ((TextView) loading.findViewById(R.id.percentText)).getText().toString());
        assertEquals("4.4.9(2)", version.getText().toString());
        assertTrue(loading.isFinishing());

        // Built without LoadingActivity's intent, MainActivity still shows the synced products
        // read from the database.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.productList)).getChildCount() == 2);
        RecyclerView products = main.findViewById(R.id.productList);
        assertEquals("Lumière Ring", ((TextView) products.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
        // A full sync gives three series pages, against two from the local data in
        // aDownServerGoesOnWithTheLocalData.
        assertEquals(3, ((ViewPager2) ((View) products.getParent()).findViewById(R.id.viewPager)).getAdapter().getItemCount());
    }

    @Test
    public void aSavedPushDecisionIsNotAskedAndCancellingNewDataKeepsTheOld() {
        // The first start stores data version 2 and the push decision; the server then offers
        // version 3.
        startApp();
        server.setDataVersion(3);
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Even with the permission denied and a rationale allowed, the test expects no request,
        // since the earlier start already settled it.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        LoadingActivity loading = startLoading(null).get();
        // Cancelling the update dialog keeps data version 2 in the database.
        answer(R.string.confirm_update_brand_data, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(loading).getLastRequestedPermission());
        assertMainStarted();
        assertEquals(2, AppRecordDAO.getDataVersion(app));
    }

    @Test
    public void aFailedDownloadIsRetried() {
        // Only the next download fails, so confirming the retry dialog succeeds and stores all
        // three series.
        server.failNextDownload();
        startLoading(null);
        answer(R.string.confirm_update_brand_data, DialogInterface.BUTTON_POSITIVE);
        answer(R.string.confirm_retry, DialogInterface.BUTTON_POSITIVE);
        assertMainStarted();
        assertEquals(3, AppRecordDAO.getAllSerial(app).size());
    }

    @Test
    public void aDownServerGoesOnWithTheLocalData() {
        // With the server stopped, the can-not-download dialog appears, and confirming it goes on
        // with the data already in the app: one product and two series pages.
        server.stop();
        startLoading(null);
        answer(R.string.can_not_download_data, DialogInterface.BUTTON_POSITIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForStartedActivity()).setup().get();
        RecyclerView products = main.findViewById(R.id.productList);
        waitFor(() -> products.getChildCount() == 1);
        assertEquals("Lumière Ring", ((TextView) products.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
        assertEquals(2, ((ViewPager2) ((View) products.getParent()).findViewById(R.id.viewPager)).getAdapter().getItemCount());
    }

    @Test
    public void anOldAppIsSentToTheStore() {
        // After the server's lowest app version is raised to 41 the update dialog is expected, and
        // confirming it starts a VIEW intent for the store page.
        server.setLowestAppVersion(41);
        startLoading(null);
        answer(R.string.app_will_be_update, DialogInterface.BUTTON_POSITIVE);
        Intent store = waitForStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.tordera.epjewelry", store.getDataString());
    }

    @Test
    public void offlineAsksForTheNetworkAndCancelGoesOn() {
        // A null active network means offline; cancelling the network dialog still starts
        // MainActivity.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        startLoading(null);
        answer(R.string.alert_no_network, DialogInterface.BUTTON_NEGATIVE);
        assertMainStarted();
    }

    @Test
    public void pausedDuringThePictureTheStartRunsOnce() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Pausing and resuming while the picture plays must not start the flow twice: after ten
        // seconds of looper time exactly one dialog has been shown.
        startLoading(null).pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    private void answer(int message, int button) {
        AlertDialog dialog = waitForDialog();
        assertEquals(app.getString(message), message(dialog));
        click(dialog, button);
    }

    private void assertMainStarted() {
        assertEquals(MainActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
    }
}
