package com.tordera.brandapp.controllers.video;

import android.content.res.Resources;

/**
 * A choice offered in the video type dialog: its label, and the call that hands it to an item.
 */
public interface VideoOperationOption {
    String getName(Resources resources);

    void execute(VideoOperationItem videoOperationItem);
}
