package com.tordera.brandapp.community;

import com.tordera.brandapp.data.models.Video;

/**
 * A video of the video list, linked to its URL for viewers outside China.
 */
public class VideoShareItem extends ShareItem {
    public VideoShareItem(Video video) {
        super(video.getVideo_title(), video.getVideo_description(), video.getVideo_url_other(), video.getVideo_img());
    }
}
