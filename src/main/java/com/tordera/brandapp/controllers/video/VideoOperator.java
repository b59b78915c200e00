/*
 * Keeps an ordered list of operation options so a caller can show their names as an array and
 * later run the option at the chosen index against a VideoOperationItem.
 */
package com.tordera.brandapp.controllers.video;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public class VideoOperator {
    private static String TAG = "VideoOperator";
    private List<VideoOperationOption> videoOperationOptionList;

    public VideoOperator() {
        this.videoOperationOptionList = new ArrayList<>();
    }

    public void attach(VideoOperationOption videoOperationOption) {
        videoOperationOptionList.add(videoOperationOption);
    }

    public void detach(VideoOperationOption videoOperationOption) {
        videoOperationOptionList.remove(videoOperationOption);
    }

    public String[] getVideoOperationOptionNames(Resources resources) {
        List<String> videoOperationOptionNameList = new ArrayList<>();

        for (VideoOperationOption videoOperationOption : videoOperationOptionList) {
            videoOperationOptionNameList.add(videoOperationOption.getName(resources));
        }

        // Names come out in attach order, so index i here matches the position passed to execute.
        return videoOperationOptionNameList.toArray(new String[videoOperationOptionNameList.size()]);
    }

    public void execute(VideoOperationItem videoOperationItem, int position) {
        // Position must be valid for the current list, or get throws IndexOutOfBoundsException.
        videoOperationOptionList.get(position).execute(videoOperationItem);
    }
}
