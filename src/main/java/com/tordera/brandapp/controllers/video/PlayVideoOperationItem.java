/*
 * Plays a video option by starting VideoPlayerActivity with the option's type and URL as intent
 * extras, or shows an error dialog when the URL is empty. Both execute overloads, reached through
 * the options' double dispatch, share one static path, which other code such as VideoListFragment
 * also calls directly.
 */
package com.tordera.brandapp.controllers.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tordera.brandapp.R;
import com.tordera.brandapp.helpers.DialogHelper;

public class PlayVideoOperationItem implements VideoOperationItem {
    private final Activity activity;

    public PlayVideoOperationItem(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(OthersVideoOperationOption option) {
        playVideo(activity, option);
    }

    @Override
    public void execute(ChinaVideoOperationOption option) {
        playVideo(activity, option);
    }

    public static void playVideo(Activity activity, VideoOption videoOption) {
        String videoUrl = videoOption.getVideoUrl();
        // Only the exact empty string is stopped here; a null URL is passed on, and
        // VideoPlayerActivity then shows the same error itself.
        if ("".equals(videoUrl)) {
            DialogHelper.showNoTitleDialog(activity, R.string.video_error_can_not_play, null);
            return;
        }

        gotoVideoPlayerActivity(activity, videoOption.getVideoType(), videoUrl);
    }

    private static void gotoVideoPlayerActivity(Activity activity, int videoType, String videoUrl) {
        Intent intent = new Intent();
        intent.setClass(activity, VideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(VideoPlayerActivity.VIDEO_TYPE, videoType);
        bundle.putString(VideoPlayerActivity.VIDEO_URL, videoUrl);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
