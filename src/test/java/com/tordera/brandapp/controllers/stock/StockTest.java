/*
 * Robolectric tests drive the stock tab of MainActivity through its notice, login dialog, store
 * list, per-store product list with search and pull-to-refresh, and logout, against the server in
 * server. setUp clears the StockHolder singleton's notice and login and sets the SIM country
 * before starting the app, so each test begins at the notice page with no login. The login helpers
 * open the dialog, fill and submit it, then wait for the store list and run the looper so its rows
 * exist before a test clicks them. Screens are checked by flattening their shown TextViews into
 * strings such as "A|B|" with texts.
 */
package com.tordera.brandapp.controllers.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.tordera.brandapp.AppTestSupport;
import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.MainActivity;
import com.tordera.brandapp.models.StockHolder;
import com.tordera.common.helpers.PreferenceUtility;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tall screen matters because the lists only lay out rows that fit, and texts and getChildAt
 * can only see laid-out rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StockTest extends AppTestSupport {
    private static final String NOTICE = "Stock is updated every morning at 9:00. Please call the store before visiting.";
    private MainActivity main;

    @Before
    public void setUp() {
        // StockHolder is a singleton, so its notice and login are cleared before the app starts
        // and no test begins already holding them.
        StockHolder.getInstance().setInformation(null);
        StockHolder.getInstance().logout();
        // The SIM country is set before startApp so it is already in place when the app starts.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("tw");
        main = startApp();
    }

    @Test
    public void theStockTabShowsTheNoticeAndALoginOpensTheStoreList() {
        clickTab(main, R.string.menu_title_stock);
        // The notice arrives later, so the test polls until the view holds exactly NOTICE rather
        // than reading it once.
        waitFor(() -> NOTICE.equals(text(R.id.stockInformationText)));
        Dialog login = openLogin();
        // login returns the latest dialog after submitting, here the loading dialog; both it and
        // the login dialog must be closed once the store list is there.
        Dialog loading = login(login, "D001", "pass001");
        waitFor(() -> main.findViewById(R.id.stockStoreList) != null);
        assertFalse(login.isShowing() || loading.isShowing());
        assertEquals("Taipei Flagship|Taichung Store|", texts(main.findViewById(R.id.stockStoreList)));
    }

    @Test
    public void anEmptyNoticeIsFetchedOnSelectionAndOfflineTheNoNetworkDialogLeavesItsWarning() {
        // The current network info is kept so it can be restored before the notice is fetched
        // again at the end.
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Cleared again because the activity from setUp may already have stored the notice, and
        // the new activity must start with none.
        StockHolder.getInstance().setInformation(null);
        shadowOf(network).setActiveNetworkInfo(null);
        // A fresh activity is built while offline, so its stock tab starts without network instead
        // of reusing the one from setUp.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickTab(main, R.string.menu_title_stock);
        // Opening the tab offline raises a no-network dialog; its negative button closes it and
        // leaves the warning text in place of the notice.
        click(waitForDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(app.getString(R.string.alert_no_network), text(R.id.stockInformationText));
        // Offline, the login button shows the same no-network message instead of the login form.
        main.findViewById(R.id.stockLoginButtonImage).performClick();
        AlertDialog dialog = waitForDialog();
        assertEquals(app.getString(R.string.alert_no_network), message(dialog));
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        shadowOf(network).setActiveNetworkInfo(online);
        // Leaving and reselecting the tab with the network back is what fetches the still-empty
        // notice.
        clickTab(main, R.string.menu_title_product);
        clickTab(main, R.string.menu_title_stock);
        waitFor(() -> NOTICE.equals(text(R.id.stockInformationText)));
    }

    @Test
    public void eachLoginErrorShowsItsMessageAndKeepsTheDialog() {
        clickTab(main, R.string.menu_title_stock);
        Dialog login = openLogin();
        // Submitting with both fields empty opens no loading dialog: the latest dialog stays the
        // login dialog and each input layout shows its own empty-field error.
        login.findViewById(R.id.submitButton).performClick();
        assertSame(login, ShadowDialog.getLatestDialog());
        assertEquals(app.getString(R.string.userId_is_empty), ((TextInputLayout) login.findViewById(R.id.userIdInputLayout)).getError());
        assertEquals(app.getString(R.string.password_is_empty), ((TextInputLayout) login.findViewById(R.id.passwordInputLayout)).getError());
        // Each row is id, password and the expected alert message: D999 is unknown, D001 gets a
        // wrong password, and D003 with its own password ends in the download failure message.
        String[][] cases = {{"D999", "pass001", app.getString(R.string.id_not_found)},
                {"D001", "wrong", app.getString(R.string.verify_fail)},
                {"D003", "pass003", app.getString(R.string.can_not_download_data)}};
        for (String[] c : cases) {
            login(login, c[0], c[1]);
            AlertDialog alert = waitForDialog();
            assertEquals(c[2], message(alert));
            // The positive button closes each alert so the next case waits for a new one, while
            // the login dialog stays open for reuse.
            click(alert, DialogInterface.BUTTON_POSITIVE);
        }
        // With the server stopped the request cannot connect, and the alert shows the connection
        // error, whose text contains "refused".
        server.stop();
        login(login, "D001", "pass001");
        assertTrue(message(waitForDialog()).contains("refused"));
        assertTrue(login.isShowing());
        // None of the failed attempts stored a dealer code in the DistCode preference.
        assertEquals("", PreferenceUtility.getSettingString(app, "DistCode", ""));
    }

    @Test
    public void aDealerWithNoStoresSeesTheEmptyStoreList() {
        loginToStoreList("D002", "pass002");
        // The no-data text is checked on the list's parent, where it is the last shown TextView
        // when a dealer has no stores.
        assertTrue(texts((View) main.findViewById(R.id.stockStoreList).getParent()).endsWith(app.getString(R.string.all_no_data) + "|"));
    }

    @Test
    public void aStoreShowsItsStockFilteredBySearchAndAPullReloadsIt() {
        loginToStoreList("D001", "pass001");
        RecyclerView stores = main.findViewById(R.id.stockStoreList);
        stores.getChildAt(0).performClick();
        // texts gives "" only when no TextView is shown, since even an empty text yields "|"; the
        // wait ends once product rows are drawn.
        waitFor(() -> main.findViewById(R.id.stockProductList) != null && !texts(productList()).isEmpty());
        // Flattened as group name, then for each product its name, code and delivery options:
        // Rings followed by two rings, Necklaces by one necklace.
        assertEquals("Rings|Lumière Ring|LR-101|Domestic delivery|Local delivery|Étoile Ring|ER-205|Local delivery|Pick up in store|"
                + "Necklaces|Rivière Necklace|RN-301|Domestic delivery|Pick up in store|", texts(productList()));
        ((SearchView) main.findViewById(R.id.stockProductSearchView)).setQuery("rn-3", false);
        // The lowercase query rn-3 still keeps RN-301, so matching ignores case, and a group with
        // no match, Rings here, drops out entirely.
        assertEquals("Necklaces|Rivière Necklace|RN-301|Domestic delivery|Pick up in store|", texts(productList()));
        // Stopping the server makes the pull-to-refresh reload fail, which empties the list and
        // shows the no-data text.
        server.stop();
        pullDown(main.findViewById(R.id.stockProductList));
        waitFor(() -> texts(productList()).isEmpty());
        assertTrue(texts((View) main.findViewById(R.id.stockProductList).getParent()).endsWith(app.getString(R.string.all_no_data) + "|"));
    }

    @Test
    public void logoutOnEitherPageForgetsTheLoginAndReturnsToTheNotice() {
        loginToStoreList("D001", "pass001");
        main.findViewById(R.id.stockLogoutButtonImage).performClick();
        // Logout clears the stores in StockHolder, yet the next login dialog is prefilled with the
        // last user id.
        idle();
        assertNull(StockHolder.getInstance().getStores());
        Dialog login = openLogin();
        assertEquals("D001", text(login.getWindow().getDecorView(), R.id.userIdEdit));
        login(login, "D001", "pass001");
        waitFor(() -> main.findViewById(R.id.stockStoreList) != null);
        // Lays out the store list so its second row exists to be clicked.
        idle();
        ((RecyclerView) main.findViewById(R.id.stockStoreList)).getChildAt(1).performClick();
        waitFor(() -> main.findViewById(R.id.stockProductList) != null);
        // The same logout button on the product page also forgets the stores and brings back the
        // login button.
        main.findViewById(R.id.stockLogoutButtonImage).performClick();
        idle();
        assertNull(StockHolder.getInstance().getStores());
        assertTrue(main.findViewById(R.id.stockLoginButtonImage).isShown());
    }

    /**
     * The looper runs before reading the latest dialog so the dialog opened by the click is the
     * one returned.
     */
    private Dialog openLogin() {
        main.findViewById(R.id.stockLoginButtonImage).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Fills in the open login dialog and submits it; returns the loading dialog. */
    private Dialog login(Dialog login, String id, String password) {
        ((TextView) login.findViewById(R.id.userIdEdit)).setText(id);
        ((TextView) login.findViewById(R.id.passwordEdit)).setText(password);
        // After a submit the latest dialog is the loading dialog when one opened, but the login
        // dialog itself when validation stopped the submit, as in the empty-field case.
        login.findViewById(R.id.submitButton).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Waits for the store list and then lays it out, so callers can click its rows at once.
     */
    private void loginToStoreList(String id, String password) {
        clickTab(main, R.string.menu_title_stock);
        login(openLogin(), id, password);
        waitFor(() -> main.findViewById(R.id.stockStoreList) != null);
        idle();
    }

    /**
     * Runs the looper first so adapter changes are laid out, then returns the wrapped expandable
     * list, whose rows hold the product texts.
     */
    private View productList() {
        idle();
        return ((PullToRefreshExpandableListView) main.findViewById(R.id.stockProductList)).getRefreshableView();
    }

    /**
     * Sends one gesture at x 50 and a single event time: down at y 10, moves to 10, 40, 60 and
     * 1200, and up at 1200, dragging about 1190 pixels down from near the top so the list is
     * pulled past its refresh point.
     */
    private void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, 40, 60, 1200};
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
        for (float y : ys) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, ys[3], 0));
    }

    /** Runs the main looper, a frame's layout included. */
    private static void idle() {
        // Advancing the clock 50 ms also runs delayed tasks due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private String text(int id) {
        return text(main.getWindow().getDecorView(), id);
    }

    /** The texts of the shown TextViews under view, each followed by "|". */
    private static String texts(View view) {
        // A hidden view yields nothing for itself and its whole subtree.
        if (!view.isShown()) {
            return "";
        }
        // A TextView, buttons and edit fields included, ends the walk with its text; an empty one
        // still gives "|".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        // Other views concatenate their children in child order, and a view with no children gives
        // "". A layout with shown texts A and B and a gone C yields "A|B|".
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
