/*
 * Robolectric tests of the video tab: the first visit loads the list behind a loading dialog, rows
 * show title, duration, description and thumbnail, a row click starts VideoPlayerActivity and its
 * share button opens a bottom sheet. Revisiting the tab does not reload, an empty list shows the
 * no-data text, and offline with nothing loaded a dialog asks for the network. openTab clicks a
 * tab and returns the video list, and noDataShown looks for the single shown no-data view beside
 * it.
 */
package com.tordera.brandapp.controllers.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tordera.brandapp.AppTestSupport;
import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest extends AppTestSupport {
    @Test
    public void theVideoTabLoadsOnceAndPlaysAndSharesAVideo() {
        // The SIM country cn is set before the app starts.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("cn");
        MainActivity main = startApp();
        RecyclerView list = openTab(main, R.string.menu_title_video);
        waitFor(() -> list.findViewHolderForLayoutPosition(0) != null);
        // Once rows exist, the latest dialog is the loading dialog, recognised by its loading
        // image and already closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading.findViewById(R.id.videoLoadingImage));
        assertFalse(loading.isShowing());
        View row = list.findViewHolderForLayoutPosition(0).itemView;
        assertEquals("Lumière 01:30 The Lumière collection.", text(row, R.id.videoTitleText) + " "
                + text(row, R.id.videoTimeText) + " " + text(row, R.id.videoDescText));
        // The thumbnail can arrive after the row's texts, so the test waits for its bitmap.
        waitFor(() -> ((BitmapDrawable) ((ImageView) row.findViewById(R.id.videoPhotoImage)).getDrawable()).getBitmap() != null);
        row.performClick();
        assertEquals(VideoPlayerActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        row.findViewById(R.id.videoShareButtonImage).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        ShadowDialog.getLatestDialog().dismiss();
        openTab(main, R.string.menu_title_product);
        openTab(main, R.string.menu_title_video);
        // The latest dialog is still the dismissed share sheet and the count is unchanged, so the
        // second visit opened no loading dialog and loaded nothing new.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyListShowsTheNoDataView() {
        // An empty JSON array makes the list load with no rows.
        server.setVideos("[]");
        RecyclerView list = openTab(startApp(), R.string.menu_title_video);
        waitFor(() -> noDataShown(list));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineWithNothingLoadedAsksForTheNetwork() {
        MainActivity main = startApp();
        // The network is cut only after the app has started, so just the tab opening meets it.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RecyclerView list = openTab(main, R.string.menu_title_video);
        // The negative button closes the network dialog, leaving no rows and the no-data view.
        click(waitForDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(noDataShown(list));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static RecyclerView openTab(MainActivity main, int title) {
        clickTab(main, title);
        return main.findViewById(R.id.videoList);
    }

    private boolean noDataShown(RecyclerView list) {
        ArrayList<View> views = new ArrayList<>();
        ((View) list.getParent()).findViewsWithText(views, app.getString(R.string.all_no_data), View.FIND_VIEWS_WITH_TEXT);
        return views.size() == 1 && views.get(0).isShown();
    }
}
