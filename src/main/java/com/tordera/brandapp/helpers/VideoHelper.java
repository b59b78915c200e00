package com.tordera.brandapp.helpers;

import android.content.Context;
import android.net.Uri;

import com.tordera.brandapp.controllers.video.ChinaVideoOption;
import com.tordera.brandapp.controllers.video.OthersVideoOption;
import com.tordera.brandapp.controllers.video.VideoOption;
import com.tordera.brandapp.data.api.DataConstants;
import com.tordera.brandapp.data.models.ProductVideo;
import com.tordera.brandapp.data.models.Video;
import com.tordera.common.Setting;

/**
 * Picks the video link for the user's country (the one saved at start): viewers in China get the
 * China link (youku, bilibili), everyone else the youtube link.
 */
public class VideoHelper {
    private static final String CHINA = "CN";

    /**
     * @return the option to play, or null when the country is unknown and the user must choose
     */
    public static VideoOption getVideoPlayLink(Context context, Video video) {
        return getVideoOption(context, video.getVideo_url(), video.getVideo_url_other());
    }

    /**
     * @return the option to play, or null when the country is unknown and the user must choose
     */
    public static VideoOption getProductVideoPlayLink(Context context, ProductVideo productVideo) {
        return getVideoOption(context, productVideo.getPvYoukuUrl(), productVideo.getPvYoutubeUrl());
    }

    private static VideoOption getVideoOption(Context context, String chinaUrl, String othersUrl) {
        String country = Setting.getCountryCode(context);
        if (country.isEmpty()) {
            return null;
        }
        return CHINA.equals(country) ? new ChinaVideoOption(chinaUrl) : new OthersVideoOption(othersUrl);
    }

    /**
     * The video's photo video_img on the brand's server, wherever the user is.
     */
    public static String getVideoImageUrl(String country, Video video) {
        return DataConstants.getServerUrl() + "photos/" + Uri.encode(video.getVideo_img());
    }
}
