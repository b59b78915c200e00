/*
 * Plays a video URL from its intent extras in a WebView. onCreate reads the type and URL, turns
 * youku and bilibili page links of type 0 into embed player URLs, and then either shows an error
 * dialog or sets up the WebView. onStart loads playVideoUrl, onResume and onPause call the
 * WebView's methods of the same name by reflection, and onDestroy destroys the WebView.
 */
package com.tordera.brandapp.controllers.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.common.AppStatusActivity;
import com.tordera.brandapp.databinding.ActivityVideoPlayerBinding;
import com.tordera.brandapp.helpers.DialogHelper;

public class VideoPlayerActivity extends AppStatusActivity {
    private static final String TAG = "VideoPlayerActivity";
    private ActivityVideoPlayerBinding binding;
    /**
     * Extra keys that PlayVideoOperationItem uses when it builds the intent.
     */
    public static final String VIDEO_URL = "videoUrl";
    public static final String VIDEO_TYPE = "VideoType";
    private String playVideoUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);

        if (isVideoUrlEmpty()) {
            DialogHelper.showNoTitleDialog(this, R.string.video_error_can_not_play, null);
        } else {
            setWebView();
        }
    }

    private boolean isVideoUrlEmpty() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            setPlayVideoUrl(getIntent().getExtras());
        }
        // Null when there are no extras, the URL extra is missing or a youku or bilibili link has
        // no video id; onCreate then shows an error instead of setting up the WebView.
        return playVideoUrl == null;
    }

    private void setPlayVideoUrl(Bundle extras) {
        // getInt gives 0 when the type extra is absent, so a missing type takes the same path as
        // type 0.
        int videoType = extras.getInt(VIDEO_TYPE);
        String videoUrl = extras.getString(VIDEO_URL);

        // Only type 0 links containing youku or bilibili are rewritten; every other URL is loaded
        // as given.
        if (videoType == 0 && videoUrl != null) {
            if (videoUrl.contains("youku")) {
                playVideoUrl = getYoukuVideoUrl(videoUrl);
                return;
            } else if (videoUrl.contains("bilibili")) {
                playVideoUrl = getBilibiliVideoUrl(videoUrl);
                return;
            }
        }

        playVideoUrl = videoUrl;
    }

    public static String getYoukuVideoUrl(String youkuLink) {
        String videoId = getVideoId(youkuLink);
        String youkuIFRAME = "https://player.youku.com/embed/" + videoId;
        // Without an id there is nothing to play, and onCreate shows the error.
        return videoId == null ? null : youkuIFRAME;
    }

    /**
     * Get video id from the video link.
     * ex: https://v.youku.com/v_show/id_XNDc0MDQyNTA2OA==.html
     *
     * @param videoLink the video link
     * @return the video id
     */
    private static String getVideoId(String videoLink) {
        String startId = "id_";
        String endId = ".html";
        // indexOf returns -1 when "id_" is absent, which makes startPoint 2; the check below needs
        // at least 3, so such links give null.
        int startPoint = videoLink.indexOf(startId) + startId.length();
        // lastIndexOf finds the final ".html", so the id spans from the first "id_" up to it.
        int endPoint = videoLink.lastIndexOf(endId);

        // endPoint > startPoint also rejects an empty id, as in id_.html.
        if (startPoint >= startId.length() && endPoint > startPoint) {
            return videoLink.substring(startPoint, endPoint);
        }
        return null;
    }

    private String getBilibiliVideoUrl(String bilibiliLink) {
        String videoId = getBilibiliVideoId(bilibiliLink);
        String bilibiliIFRAME = "https://player.bilibili.com/player.html?bvid=" + videoId;
        return videoId == null ? null : bilibiliIFRAME;
    }

    private String getBilibiliVideoId(String videoLink) {

        String startId = "video";

        // skip "video" and the following separator
        int startPoint = videoLink.indexOf(startId) + startId.length() + 1;
        // The id ends at the next "/" or at the end of the link; for a link ending video/XYZ/ or
        // video/XYZ the id is XYZ.
        int endPoint = (videoLink + "/").indexOf('/', startPoint);

        // When "video" is missing, startPoint is -1+5+1=6 minus nothing found... rather 5, which
        // fails the > 5 test, so the link gives null.
        if (startPoint > startId.length() && endPoint > startPoint) {
            return videoLink.substring(startPoint, endPoint);
        }
        return null;
    }

    private void setWebView() {
        WebSettings webViewSettings = binding.webView.getSettings();
        // JavaScript, DOM storage and database are switched on, and the cache mode uses cached
        // resources when present, even expired ones, before the network.
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webViewSettings.setLightTouchEnabled(true);
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setDatabaseEnabled(true);
        binding.webView.setWebViewClient(getWebViewClient());
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded inside this WebView instead of being handed to
                // another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadVideoUrl();
    }

    private void loadVideoUrl() {
        binding.webView.loadUrl(playVideoUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setWebViewPauseAndResume("onResume");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setWebViewPauseAndResume("onPause");
    }

    /**
     * Looks up WebView's public no-argument method by name and calls it; any failure, such as a
     * missing method, is only printed.
     */
    public void setWebViewPauseAndResume(String methodName) {
        try {
            Class.forName("android.webkit.WebView")
                    .getMethod(methodName).invoke(binding.webView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions from destroy are printed so onDestroy still completes.
        if (binding.webView != null) {
            try {
                binding.webView.destroy();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
