/*
 * Operation option built from a URL that takes its display name from string resources and, when
 * run, hands itself to a VideoOperationItem.
 */
package com.tordera.brandapp.controllers.video;

import android.content.res.Resources;

import com.tordera.brandapp.R;

public class ChinaVideoOperationOption extends ChinaVideoOption implements VideoOperationOption {
    public ChinaVideoOperationOption(String url) {
        super(url);
    }

    @Override
    public String getName(Resources resources) {
        return resources.getString(R.string.china_video_operation_option_name);
    }

    @Override
    public void execute(VideoOperationItem videoOperationItem) {
        // Double dispatch: this calls the item's ChinaVideoOperationOption overload.
        videoOperationItem.execute(this);
    }
}
