/*
 * Shows one web page in a WebView, with the address taken from the launching intent's URL extra.
 * onCreate binds the layout, adjusts for the navigation bar, reads the address, applies settings
 * and a client, then loads the page. The client keeps followed links inside the WebView and shows
 * an alert dialog on load errors. The back key steps back through the WebView's history before
 * closing, and the stored dialog is dismissed when the activity pauses.
 */
package com.tordera.brandapp.controllers.story;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.common.AppStatusActivity;
import com.tordera.brandapp.databinding.ActivityStoryWebBinding;
import com.tordera.brandapp.helpers.DialogHelper;
import com.tordera.brandapp.helpers.ScreenHelper;
import com.tordera.common.helpers.Trace;

public class StoryWebActivity extends AppStatusActivity {
    private static final String TAG = StoryWebActivity.class.getSimpleName();
    /**
     * Intent extra key under which callers pass the address to open.
     */
    public static final String URL = "url";

    private ActivityStoryWebBinding binding;
    private String url;
    /**
     * The most recent error dialog, kept so onPause can dismiss it.
     */
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_story_web);

        binding.setBackButtonImageClickListener(buildBackButtonImageClickListener());

        ScreenHelper.setNavigationBarHeightOfActivity(this, R.id.navigationBarView);
        getUrl();
        // Settings and the client are applied before loadUrl so the first page already uses them.
        setWebSettings();
        setWebView();
        binding.webView.loadUrl(url);
    }

    private View.OnClickListener buildBackButtonImageClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
    }

    private void getUrl() {
        // With no intent the address is empty; a missing extra leaves it null.
        if (getIntent() == null) {
            url = "";
            return;
        }

        url = getIntent().getStringExtra(URL);
    }

    private void setWebSettings() {
        WebSettings webSettings = binding.webView.getSettings();
        // Sends a fixed user-agent string instead of the WebView default. Pages load zoomed out to
        // fit the wide viewport, and pinch zoom is allowed.
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 6.2; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/27.0.1453.94 Safari/537.36");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
    }

    private void setWebView() {
        binding.webView.setInitialScale(100);
        binding.webView.setClipToPadding(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.setScrollbarFadingEnabled(true);
        binding.webView.setWebViewClient(buildWebViewClient());
    }

    private WebViewClient buildWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Trace.info(TAG, "Processing webview url click...");
                // Loading in this view and returning true keeps followed links inside this screen
                // instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Trace.info(TAG, "Finished loading URL: " + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Trace.error(TAG, "Error: " + description);
                // Each load error shows an alert; the field keeps only the latest one.
                dialog = DialogHelper.showAlertDialog(StoryWebActivity.this, R.string.can_not_download_data, null);
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Trace.debug(TAG, "onKeyDown => webview.canGoBack() = " + binding.webView.canGoBack());

        // The back key is always consumed here: it goes back one page when the history allows,
        // otherwise it finishes the activity. Other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();

        dismissDialog();
    }

    private void dismissDialog() {
        if (dialog == null) {
            return;
        }

        dialog.dismiss();
    }
}
