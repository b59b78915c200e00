/*
 * Immutable video list entry holding a title, a time, a description, two links and an image name,
 * all as strings. The field and getter names keep their underscore form, for example getVideo_url.
 */
package com.tordera.brandapp.data.models;

/**
 * An entry of the brand's video list; video_url is the link used in China, video_url_other the one
 * used elsewhere.
 */
public class Video {
    private final String video_title;
    /**
     * Stored as a plain string, so no time format is enforced here.
     */
    private final String video_time;
    private final String video_description;
    private final String video_url;
    private final String video_url_other;
    /**
     * The image name is kept as given; nothing here resolves it to a file or URL.
     */
    private final String video_img;

    public Video(String video_title, String video_time, String video_description,
                 String video_url, String video_url_other, String video_img) {
        this.video_title = video_title;
        this.video_time = video_time;
        this.video_description = video_description;
        this.video_url = video_url;
        this.video_url_other = video_url_other;
        this.video_img = video_img;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getVideo_time() {
        return video_time;
    }

    public String getVideo_description() {
        return video_description;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_url_other() {
        return video_url_other;
    }

    public String getVideo_img() {
        return video_img;
    }
}
