package com.tordera.brandapp.community;

import android.text.TextUtils;

/**
 * What is shared: a title, a text, a link and the name of a photo.
 */
public abstract class ShareItem {
    private final String title;
    private final String text;
    private final String link;
    private final String photo;

    protected ShareItem(String title, String text, String link, String photo) {
        this.title = title;
        this.text = text;
        this.link = link;
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    /**
     * The photo's file name, as kept in app storage after a sync.
     */
    public String getPhoto() {
        return photo;
    }

    /**
     * Title, text and link, one a line, for apps that take plain text.
     */
    public String getMessage() {
        return TextUtils.isEmpty(text) ? title + "\n" + link : title + "\n" + text + "\n" + link;
    }
}
