/*
 * One step of a sync's progress, as a percent handed to onProgressUpdate.
 */
package com.tordera.brandapp.controllers.data;

public class Progress {
    private final int percent;

    public Progress(int percent) {
        this.percent = percent;
    }

    /**
     * 0 to 100.
     */
    public int getPercent() {
        return percent;
    }
}
