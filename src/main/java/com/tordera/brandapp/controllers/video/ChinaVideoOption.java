package com.tordera.brandapp.controllers.video;

/**
 * The link for viewers in China (youku or bilibili), type 0: VideoPlayerActivity rewrites it to
 * the site's embed player.
 */
public class ChinaVideoOption extends VideoOption {
    public ChinaVideoOption(String videoUrl) {
        super(videoUrl);
    }

    @Override
    public int getVideoType() {
        return 0;
    }
}
