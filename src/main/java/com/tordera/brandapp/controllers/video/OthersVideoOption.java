package com.tordera.brandapp.controllers.video;

/**
 * The link for viewers outside China (youtube), type 1: played as it is.
 */
public class OthersVideoOption extends VideoOption {
    public OthersVideoOption(String videoUrl) {
        super(videoUrl);
    }

    @Override
    public int getVideoType() {
        return 1;
    }
}
