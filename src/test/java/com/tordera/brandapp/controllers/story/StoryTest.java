/*
 * Robolectric tests of the story tab and StoryWebActivity: the list holds two stories whose
 * content opens under a tapped photo, one story at a time, and a link button starts the web
 * activity on the site. That activity's WebView keeps followed links inside itself, walks back
 * through its history on the back key and shows an alert on a load error. The tap helper sends a
 * real touch to a row's photo and lets the animations run out, while row and content read a
 * laid-out row and its content visibility.
 */
package com.tordera.brandapp.controllers.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tordera.brandapp.AppTestSupport;
import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StoryTest extends AppTestSupport {
    @Test
    public void twoStoriesOpenOneAtATimeAndTheLinkShowsTheWebsite() {
        MainActivity main = startApp();
        RecyclerView list = openStories(main);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Our beginnings", text(row(list, 0), R.id.storyNameText));
        assertEquals(View.GONE, content(row(list, 0)));
        tap(list, 0);
        assertEquals(View.VISIBLE, content(row(list, 0)));
        assertEquals("The house opened its first workshop in 1985.", text(row(list, 0), R.id.storyContentText));
        // The first row's view is kept before the second tap so the check reads the very view that
        // was open.
        View first = row(list, 0);
        tap(list, 1);
        assertEquals(View.GONE, content(first));
        assertEquals(View.VISIBLE, content(row(list, 1)));
        main.findViewById(R.id.storyLinkButtonImage).performClick();
        Intent intent = waitForStartedActivity();
        // Building the activity from the started intent shows that the intent carries the site
        // address the WebView loads.
        assertEquals(StoryWebActivity.class.getName(), intent.getComponent().getClassName());
        StoryWebActivity web = Robolectric.buildActivity(StoryWebActivity.class, intent).setup().get();
        assertEquals("https://www.example.com/", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theLastStoryTellsTheListItsExtraRowIsGone() {
        RecyclerView list = openStories(startApp());
        // A one-element array lets the anonymous observer add to a counter, since captured locals
        // must be effectively final.
        int[] removed = new int[1];
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed[0] += itemCount;
            }
        });
        tap(list, 1);
        // Opening the last story makes the adapter report exactly one removed item while it still
        // counts two stories.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(1, removed[0]);
    }

    @Test
    public void aSecondTapClosesTheStory() {
        RecyclerView list = openStories(startApp());
        tap(list, 0);
        tap(list, 0);
        assertEquals(View.GONE, content(row(list, 0)));
    }

    @Test
    public void theWebPageWalksBackAndReportsErrors() {
        Intent intent = new Intent(app, StoryWebActivity.class).putExtra(StoryWebActivity.URL, "https://www.example.com/");
        StoryWebActivity web = Robolectric.buildActivity(StoryWebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webView);
        // Returning true means the WebView handles the link itself, and it is loaded in the same
        // view.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.example.com/a"));
        assertEquals("https://www.example.com/a", shadowOf(view).getLastLoadedUrl());
        // Two history entries let the back key go back once instead of closing the activity.
        shadowOf(view).pushEntryToHistory("https://www.example.com/");
        shadowOf(view).pushEntryToHistory("https://www.example.com/a");
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // A load error shows an alert; the back key pressed afterwards finishes the activity
        // rather than going back.
        shadowOf(view).getWebViewClient().onReceivedError(view, -2, "offline", "https://www.example.com/b");
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    private RecyclerView openStories(MainActivity main) {
        clickTab(main, R.string.menu_title_story);
        return main.findViewById(R.id.storyList);
    }

    /** Taps the middle of a row's photo and lets its animations end. */
    private static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        View photo = row.findViewById(R.id.storyPhotoLayout);
        // Coordinates are in the list's space: row left plus half the photo's width, and row top
        // plus photo top plus half its height; a row at top 300 with a 200-tall photo at 0 gives y
        // 400. x assumes the photo starts at the row's left edge.
        float x = row.getLeft() + photo.getWidth() / 2f;
        float y = row.getTop() + photo.getTop() + photo.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms, short enough to count as a tap rather than a long
        // press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static View row(RecyclerView list, int position) {
        // The position must be laid out; otherwise the lookup gives null.
        return list.findViewHolderForLayoutPosition(position).itemView;
    }

    private static int content(View row) {
        // VISIBLE when the story is open, GONE when closed.
        return row.findViewById(R.id.storyContentLayout).getVisibility();
    }
}
