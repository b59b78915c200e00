/*
 * Starts the app with an intent carrying the extras a push notification would, en_gid, en_pid and
 * the history id, then checks which product the main screen opens and which click the BrandServer
 * records. The notification helper builds that intent; products and seriesPager find the product
 * grid and the series pager that sits beside it.
 */
package com.tordera.brandapp.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tordera.brandapp.AppTestSupport;
import com.tordera.brandapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AppTestSupport {
    @Test
    public void aNotificationOpensItsProductAndIsReported() {
        // Series "2" with product "201" opens the Étoile Earrings detail straight away, with the
        // back image shown.
        MainActivity main = startApp(notification("2", "201"));
        assertEquals("Étoile Earrings", ((TextView) main.findViewById(R.id.productNameText)).getText().toString());
        View back = main.findViewById(R.id.backButtonImage);
        assertEquals(View.VISIBLE, back.getVisibility());
        waitFor(() -> !server.getClicks().isEmpty());
        // The recorded click is the Firebase messaging token, a comma, and the history id "h7"
        // taken from the intent.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult() + ",h7", server.getClicks().get(0));

        back.performClick();
        // After back the series pager must rest on index 1, the page of series "2", and the grid
        // is re-found since the detail replaced it.
        waitFor(() -> products(main) != null && seriesPager(main).getCurrentItem() == 1);
        assertEquals(View.GONE, back.getVisibility());
        waitFor(() -> products(main).getChildCount() == 1);
        assertEquals("Étoile Earrings", ((TextView) products(main).getChildAt(0).findViewById(R.id.nameText)).getText().toString());
    }

    @Test
    public void aProductOfAnotherSeriesOpensNothing() {
        // Product 201 is not in series "1", so no detail opens, the back image stays hidden and
        // the pager stays on its first page.
        MainActivity main = startApp(notification("1", "201"));
        assertNull(main.findViewById(R.id.productNameText));
        assertEquals(View.GONE, main.findViewById(R.id.backButtonImage).getVisibility());
        assertEquals(0, seriesPager(main).getCurrentItem());
    }

    @Test
    public void aSlowClickReportDoesNotHoldUpTheStart() {
        // With the server holding its answers, startApp still reaches the main screen: the click
        // arrives but none is answered.
        server.holdClickAnswers();
        startApp(notification("2", "201"));
        waitFor(() -> !server.getClicks().isEmpty());
        assertEquals(0, server.getAnsweredClicks());
    }

    private static Intent notification(String gid, String pid) {
        return new Intent().putExtra("en_gid", gid).putExtra("en_pid", pid).putExtra(LoadingActivity.HISTORY_ID_KEY, "h7");
    }

    private static RecyclerView products(MainActivity main) {
        return main.findViewById(R.id.productList);
    }

    private static ViewPager2 seriesPager(MainActivity main) {
        return ((View) products(main).getParent()).findViewById(R.id.viewPager);
    }
}
