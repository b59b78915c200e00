package com.tordera.brandapp.controllers.data;

/**
 * What a step of a sync came to: its reason (see BrandData) and the data that goes with it.
 */
public class Result {
    private final int reason;
    private final Object data;

    public Result(int reason, Object data) {
        this.reason = reason;
        this.data = data;
    }

    public int getReason() {
        return reason;
    }

    public Object getData() {
        return data;
    }
}
