/*
 * Drives MainActivity through the real start flow against the local BrandServer and checks the tab
 * bar, opening a product and going back, rebuilding the activity, and what happens when the user
 * leaves and returns. Each test reaches the main screen through startMain, which confirms the
 * first sync dialog and builds MainActivity from the intent LoadingActivity started. Tab titles
 * are read back in display order by titles, so the index and count assertions depend on that
 * order.
 */
package com.tordera.brandapp.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tordera.brandapp.AppTestSupport;
import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.product.ProductTest;
import com.tordera.brandapp.controllers.story.StoryWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {
    @Test
    public void tabsPagesBackAndLeavingTheApp() {
        // The controller is kept, not only the activity, so the lifecycle can be stepped by hand
        // at the end of the test.
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        // In the default tab set index 4 is the privacy policy tab; areaOneHasTheStockTab shows a
        // set where index 4 is the stock tab instead.
        assertEquals(app.getString(R.string.menu_title_privacy_policy), titles(main)[4]);
        RecyclerView products = main.findViewById(R.id.productList);
        // The first series is expected to show two products, and the list fills only as the main
        // looper runs, so the test waits instead of asserting at once.
        waitFor(() -> products.getChildCount() == 2);
        ProductTest.openProduct(main, 0);
        View back = main.findViewById(R.id.backButtonImage);
        waitFor(() -> back.getVisibility() == View.VISIBLE);
        // Back closes the detail: the back image hides again and the product grid is shown.
        back.performClick();
        waitFor(() -> back.getVisibility() == View.GONE);
        assertTrue(main.findViewById(R.id.productList).isShown());

        clickTab(main, R.string.menu_title_story);
        main.findViewById(R.id.storyLinkButtonImage).performClick();
        assertEquals(StoryWebActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        // After StoryWebActivity has been started, a trip through pause, userLeaving, stop,
        // restart, start and resume leaves MainActivity alive.
        controller.pause().userLeaving().stop().restart().start().resume();
        assertFalse(main.isFinishing());

        // The same trip a second time, with no outside activity started just before it, ends with
        // MainActivity finishing and LoadingActivity started, so returning here reruns the start
        // flow.
        controller.pause().userLeaving().stop().restart();
        assertTrue(main.isFinishing());
        assertEquals(LoadingActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
    }

    @Test
    public void areaOneHasTheStockTab() {
        // With the SIM country set to "tw" before the start, the test expects seven tabs with the
        // stock tab at index 4, against the six tabs of the default set.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("tw");
        String[] titles = titles(startMain().get());
        assertEquals(7, titles.length);
        assertEquals(app.getString(R.string.menu_title_stock), titles[4]);
    }

    @Test
    public void theRebuiltMainScreenShowsItsProducts() {
        // recreate tears down and rebuilds the activity, so the list and tabs checked here belong
        // to the rebuilt instance.
        MainActivity main = startMain().recreate().get();
        RecyclerView products = main.findViewById(R.id.productList);
        waitFor(() -> products.getChildCount() == 2);
        assertEquals(6, titles(main).length);
        clickTab(main, R.string.menu_title_story);
        // Half a second of looper time lets the story page lay out before a row height is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView stories = main.findViewById(R.id.storyList);
        int line = app.getResources().getDimensionPixelSize(R.dimen.story_line_height);
        // Each story photo is half of the pager height less two story lines; a 1000 px pager with
        // 50 px lines gives (1000 - 100) / 2 = 450 px, with int division dropping any remainder.
        assertEquals((main.findViewById(R.id.viewPager).getHeight() - 2 * line) / 2,
                stories.getChildAt(1).findViewById(R.id.storyPhotoLayout).getHeight());
    }

    @Test
    public void aRebuiltScreenKeepsTheOpenProduct() {
        ActivityController<MainActivity> controller = startMain();
        ProductTest.openProduct(controller.get(), 0);
        // The first product of series 0 is open when the activity is rebuilt, so its detail must
        // come back on the new instance.
        MainActivity main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Lumière Ring", text(main.getWindow().getDecorView(), R.id.productNameText));
        // Back on the rebuilt screen must still return to the product list.
        main.findViewById(R.id.backButtonImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.productList).isShown());
    }

    /**
     * Same steps as AppTestSupport.startApp, but returns the ActivityController so a test can
     * recreate the activity or step its lifecycle.
     */
    private ActivityController<MainActivity> startMain() {
        startLoading(null);
        click(waitForDialog(), DialogInterface.BUTTON_POSITIVE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, waitForStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return controller;
    }

    private static String[] titles(MainActivity main) {
        // Reads every tab's text in order; String.valueOf gives "null" for a tab with no text
        // instead of throwing.
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = String.valueOf(tabs.getTabAt(i).getText());
        }
        return titles;
    }
}
