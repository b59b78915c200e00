package com.tordera.brandapp.controllers.video;

/**
 * A playable video link and its type, which VideoPlayerActivity reads from the VIDEO_TYPE extra.
 */
public abstract class VideoOption {
    private final String videoUrl;

    public VideoOption(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public abstract int getVideoType();
}
