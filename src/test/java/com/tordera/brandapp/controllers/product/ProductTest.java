/*
 * Tests the product list and detail screens on top of a full start: paging series with the side
 * arrows, opening a product by a real touch, favourites, entries that open web pages or videos,
 * video links chosen by country, the share sheet, and a brand with no series. Its public helpers
 * page, openProduct and click are also used by MainScreenTest and FavoriteTest. page finds a
 * fragment by type among the child fragments of each top-level fragment, openProduct pages right
 * and taps the first grid item, and most actions then run the main looper for 500 ms so fragments
 * and dialogs settle before views are read.
 */
package com.tordera.brandapp.controllers.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tordera.brandapp.AppTestSupport;
import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.MainActivity;
import com.tordera.brandapp.controllers.favorite.FavoriteHolder;
import com.tordera.brandapp.controllers.favorite.FavoriteListFragment;
import com.tordera.brandapp.controllers.story.StoryWebActivity;
import com.tordera.brandapp.controllers.video.VideoListFragment;
import com.tordera.brandapp.controllers.video.VideoPlayerActivity;
import com.tordera.common.helpers.PreferenceUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductTest extends AppTestSupport {
    /**
     * Prefix of the video links expected when the country code is not "CN" or when "Other regions"
     * is chosen.
     */
    private static final String YOUTUBE = "https://www.youtube.com/watch?v=";

    @Test
    public void theSeriesPageThroughAndAProductOpensItsDetail() {
        MainActivity main = startApp();
        View list = page(main, ProductListFragment.class).requireView();
        ViewPager2 pager = list.findViewById(R.id.viewPager);
        ViewGroup dots = list.findViewById(R.id.pageControl);
        View left = list.findViewById(R.id.leftSlideImage);
        View right = list.findViewById(R.id.rightSlideImage);
        RecyclerView grid = list.findViewById(R.id.productList);
        // The first page shows the series title and subtitle and its two products.
        assertEquals(List.of("Lumière", "Light of Paris", "Lumière Ring", "Lumière Pendant"),
                List.of(text(pager, R.id.titleText), text(pager, R.id.subTitleText), text(grid.getChildAt(0), R.id.nameText), text(grid.getChildAt(1), R.id.nameText)));
        // On the first page the left arrow is gone, the right one shown and the first dot
        // selected.
        assertEquals(List.of(View.GONE, View.VISIBLE, true), List.of(left.getVisibility(), right.getVisibility(), dots.getChildAt(0).isSelected()));
        click(right);
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, "Étoile Earrings"), List.of(left.getVisibility(), right.getVisibility(), text(grid.getChildAt(0), R.id.nameText)));
        // After three taps right the pager is on index 2, the last page, so the right arrow hides;
        // that series has one product.
        click(right);
        click(right);
        assertEquals(List.of(2, "Rivière", View.VISIBLE, View.GONE, true, 1),
                List.of(pager.getCurrentItem(), text(pager, R.id.titleText), left.getVisibility(), right.getVisibility(), dots.getChildAt(2).isSelected(), grid.getChildCount()));
        // A real touch on the grid opens the detail, as a user's tap would.
        View detail = tapProduct(main, grid);
        assertEquals(List.of("Rivière", "Rivière Necklace"), List.of(text(detail, R.id.seriesNameText), text(detail, R.id.productNameText)));
        click(detail.findViewById(R.id.productPhotoImage));
        // This product's photo starts no activity; product 0's photo opens a store page instead.
        assertNull(next());
    }

    @Test
    public void theDetailAddsItsProductToTheFavouritesOnceAndOpensItsEntries() {
        MainActivity main = startApp();
        View detail = openProduct(main, 0);
        ViewGroup entries = detail.findViewById(R.id.productVideoLayout);
        assertEquals(List.of("Lumière", "Lumière Ring", "18K white gold", "A ring set with a round diamond.", "The making of Lumière", "Lumière website"),
                List.of(text(detail, R.id.seriesNameText), text(detail, R.id.productNameText), text(detail, R.id.productSubNameText),
                        text(detail, R.id.productDescText), text(entries.getChildAt(0), R.id.productItemTitleText), text(entries.getChildAt(1), R.id.productItemTitleText)));
        View favourite = detail.findViewById(R.id.productFavoriteButtonImage);
        // Two taps leave the button selected and the list holding one entry, so a repeat tap
        // neither adds a duplicate nor clears the choice.
        click(favourite);
        click(favourite);
        assertTrue(favourite.isSelected());
        assertEquals(1, FavoriteHolder.getInstance(app).getFavoriteList().size());
        // The second entry is a web link, opened in StoryWebActivity with the address in the "url"
        // extra.
        click(entries.getChildAt(1));
        Intent web = next();
        assertEquals(List.of(StoryWebActivity.class.getName(), "https://example.com/lumiere"), List.of(web.getComponent().getClassName(), web.getStringExtra("url")));
        click(detail.findViewById(R.id.productPhotoImage));
        // Product 0's photo opens a market details URI.
        assertEquals("market://details?id=com.tencent.mm", next().getDataString());
        clickTab(main, R.string.menu_title_favorite);
        RecyclerView favourites = page(main, FavoriteListFragment.class).requireView().findViewById(R.id.favoriteList);
        // Row 1, because row 0 is the series header.
        assertEquals("Lumière Ring", text(favourites.getChildAt(1), R.id.productNameText));
    }

    @Test
    public void aVideoPlaysTheLinkOfTheUsersCountry() {
        // The first entry of product 0 is its video.
        View video = ((ViewGroup) openProduct(startApp(), 0).findViewById(R.id.productVideoLayout)).getChildAt(0);
        click(video);
        assertEquals(YOUTUBE + "lumiere", loadedUrl(next()));
        // With the country code "CN" the same video loads another host's embed link.
        PreferenceUtility.setSettingString(app, "CountryCode", "CN");
        click(video);
        assertEquals("https://player.youku.com/embed/lumiere", loadedUrl(next()));
        // A /video/<id> page link, with or without a trailing slash, becomes the player link with
        // bvid=<id>.
        assertEquals("https://player.bilibili.com/player.html?bvid=BV1ab", loadedUrl(new Intent(app, VideoPlayerActivity.class)
                .putExtra(VideoPlayerActivity.VIDEO_URL, "https://www.bilibili.com/video/BV1ab/")));
        assertEquals("https://player.bilibili.com/player.html?bvid=BV1ab", loadedUrl(new Intent(app, VideoPlayerActivity.class)
                .putExtra(VideoPlayerActivity.VIDEO_URL, "https://www.bilibili.com/video/BV1ab")));
    }

    @Test
    public void aPlayerWithoutALinkSaysItCannotPlay() {
        // The intent has a VIDEO_TYPE of 0 and no VIDEO_URL, so the player shows the can-not-play
        // dialog.
        Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(app, VideoPlayerActivity.class)
                .putExtra(VideoPlayerActivity.VIDEO_TYPE, 0)).setup();
        assertEquals(app.getString(R.string.video_error_can_not_play), message(waitForDialog()));
    }

    @Test
    public void aBrandWithNoSeriesShowsNoProducts() {
        // Every list in the brand data is empty, so the product grid has no rows.
        server.setBrandData("{\"series\":[],\"product\":[],\"product_video\":[],\"story\":[]}");
        MainActivity main = startApp();
        assertEquals(0, ((RecyclerView) page(main, ProductListFragment.class).requireView().findViewById(R.id.productList)).getChildCount());
    }

    @Test
    public void withoutACountryTheUserChoosesChinaOrOthers() {
        MainActivity main = startApp();
        // With an empty country code a video tap asks the user to choose a region.
        PreferenceUtility.setSettingString(app, "CountryCode", "");
        View video = ((ViewGroup) openProduct(main, 1).findViewById(R.id.productVideoLayout)).getChildAt(0);
        click(video);
        ListView choices = waitForDialog().getListView();
        assertEquals(List.of("China", "Other regions"), List.of(choices.getItemAtPosition(0), choices.getItemAtPosition(1)));
        // Choosing China for this series' video ends in the can-not-play dialog, which is closed
        // before trying again.
        choose(choices, 0);
        AlertDialog cannotPlay = waitForDialog();
        assertEquals(app.getString(R.string.video_error_can_not_play), message(cannotPlay));
        click(cannotPlay, AlertDialog.BUTTON_POSITIVE);
        click(video);
        choose(waitForDialog().getListView(), 1);
        // Choosing "Other regions" puts the YOUTUBE link in the player intent's VIDEO_URL extra.
        assertEquals(YOUTUBE + "etoile", next().getStringExtra(VideoPlayerActivity.VIDEO_URL));
        clickTab(main, R.string.menu_title_video);
        RecyclerView videos = page(main, VideoListFragment.class).requireView().findViewById(R.id.videoList);
        waitFor(() -> videos.getChildCount() > 0);
        click(videos.getChildAt(0));
        // From the video tab, choosing China gives a v_show page link for the first video.
        choose(waitForDialog().getListView(), 0);
        assertEquals("https://v.youku.com/v_show/id_lumiere.html", next().getStringExtra(VideoPlayerActivity.VIDEO_URL));
    }

    @Test
    public void theShareSheetHandsTheItemToTheChosenApp() {
        // A ready SIM and the two installed packages set up the share sheet, which the test
        // expects to list eight options in this order.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        install("com.android.mms");
        install("jp.naver.line.android");
        View detail = openProduct(startApp(), 0);
        RecyclerView options = share(detail.findViewById(R.id.productShareButtonImage));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            names.add(text(options.getChildAt(i), R.id.shareOptionText));
        }
        assertEquals(List.of("WeChat", "WeChat Moments", "LINE", "Weibo", "Facebook", "Twitter", "Mail", "Message"), names);
        // Index 6 is Mail: a mailto intent with the product name as subject and name, description
        // and server.url() + "product/101" as the body, one per line.
        click(options.getChildAt(6));
        Intent mail = next();
        assertEquals(List.of("mailto:", "Lumière Ring", "Lumière Ring\nA ring set with a round diamond.\n" + server.url() + "product/101"),
                List.of(mail.getDataString(), mail.getStringExtra(Intent.EXTRA_SUBJECT), mail.getStringExtra(Intent.EXTRA_TEXT)));
        // The share dialog closes once an option is chosen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ViewGroup entries = detail.findViewById(R.id.productVideoLayout);
        // Index 2 is LINE: an entry shares its title and link on two lines, sent to the LINE
        // package.
        click(share(entries.getChildAt(0).findViewById(R.id.productItemShareButton)).getChildAt(2));
        Intent line = next();
        assertEquals(List.of("jp.naver.line.android", "The making of Lumière\n" + YOUTUBE + "lumiere"), List.of(line.getPackage(), line.getStringExtra(Intent.EXTRA_TEXT)));
        // Index 4 starts the Facebook share activity.
        click(share(detail.findViewById(R.id.productShareButtonImage)).getChildAt(4));
        assertEquals("com.facebook.FacebookActivity", next().getComponent().getClassName());
    }

    @Test
    public void aShareToAMissingAppOpensItsStorePage() {
        View detail = openProduct(startApp(), 0);
        // Without the LINE package installed, choosing it opens its store page and shows a failure
        // toast.
        click(share(detail.findViewById(R.id.productShareButtonImage)).getChildAt(2));
        assertEquals("market://details?id=jp.naver.line.android", next().getDataString());
        assertEquals("Sharing to LINE failed.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Searches two levels of fragments and returns the first of the given type; if none is found
     * it throws an AssertionError naming the type, so callers fail with a clear message.
     */
    public static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) {
                    return type.cast(page);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Pages right to the series and taps its first product: the detail's view. */
    public static View openProduct(MainActivity main, int series) {
        View list = page(main, ProductListFragment.class).requireView();
        // series is the pager index, so it takes that many taps of the right arrow; 0 stays on the
        // first page.
        for (int i = 0; i < series; i++) {
            click(list.findViewById(R.id.rightSlideImage));
        }
        return tapProduct(main, list.findViewById(R.id.productList));
    }

    private static View tapProduct(MainActivity main, RecyclerView grid) {
        View item = grid.getChildAt(0);
        // The centre of the first grid item, in the grid's own coordinates.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // A down event, then an up 50 ms later at the same point, goes through the grid's own
        // touch handling as a finger tap would.
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        return page(main, ProductDetailFragment.class).requireView();
    }

    private static RecyclerView share(View button) {
        click(button);
        // The share sheet is the latest dialog, and its options are the rows of shareOptionList.
        return ShadowDialog.getLatestDialog().findViewById(R.id.shareOptionList);
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void choose(ListView choices, int position) {
        // Clicks the row with a null view, passing position as both position and id.
        choices.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Does not wait: it takes the next started activity or returns null, which
     * theSeriesPageThroughAndAProductOpensItsDetail relies on.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static String loadedUrl(Intent player) {
        // Builds a fresh VideoPlayerActivity for each call and reads the URL its WebView last
        // loaded.
        WebView web = Robolectric.buildActivity(VideoPlayerActivity.class, player).setup().get().findViewById(R.id.webView);
        return shadowOf(web).getLastLoadedUrl();
    }

    private void install(String name) {
        // A PackageInfo with only a package name is enough for the package manager to list that
        // package as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
