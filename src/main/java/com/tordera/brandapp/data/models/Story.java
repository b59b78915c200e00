package com.tordera.brandapp.data.models;

/**
 * A brand story.
 */
public class Story {
    private final int sID;
    private final String sName;
    private final String sContent;
    private final String sImageName;

    public Story(int sID, String sName, String sContent, String sImageName) {
        this.sID = sID;
        this.sName = sName;
        this.sContent = sContent;
        this.sImageName = sImageName;
    }

    public int getsID() {
        return sID;
    }

    public String getsName() {
        return sName;
    }

    public String getsContent() {
        return sContent;
    }

    public String getDescription() {
        return sContent;
    }

    public String getsImageName() {
        return sImageName;
    }

    public String getsImgName() {
        return sImageName;
    }
}
