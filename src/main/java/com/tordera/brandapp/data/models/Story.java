/*
 * Immutable brand story as read from the story table: name, content and image name. The sID column
 * is used only for ordering and is not kept.
 */
package com.tordera.brandapp.data.models;

/**
 * A brand story.
 */
public class Story {
    private final String sName;
    private final String sContent;
    private final String sImageName;

    public Story(String sName, String sContent, String sImageName) {
        this.sName = sName;
        this.sContent = sContent;
        this.sImageName = sImageName;
    }

    public String getsName() {
        return sName;
    }

    public String getsContent() {
        return sContent;
    }

    public String getsImageName() {
        return sImageName;
    }
}
