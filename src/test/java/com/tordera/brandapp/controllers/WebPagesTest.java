/*
 * Checks that the privacy policy and download tabs load their pages from the configured server,
 * privacy.html and download.html appended to server.url().
 */
package com.tordera.brandapp.controllers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tordera.brandapp.AppTestSupport;
import com.tordera.brandapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends AppTestSupport {
    @Test
    public void thePrivacyAndDownloadTabsShowTheServersPages() {
        MainActivity main = startApp();
        assertEquals(server.url() + "privacy.html", openWebTab(main, R.string.menu_title_privacy_policy));
        assertEquals(server.url() + "download.html", openWebTab(main, R.string.menu_title_download));
    }

    /** Clicks the tab titled title and returns the URL its page's WebView loaded. */
    private static String openWebTab(MainActivity main, int title) {
        clickTab(main, title);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // instantiateItem returns the fragment already added for the current position, so the
        // shown tab's fragment is reached without knowing its tag.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return shadowOf((WebView) tab.requireView().findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
