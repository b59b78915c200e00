package com.tordera.brandapp.controllers.data;

/**
 * The user's answer to a sync's question.
 */
public interface Response {
    void keepGoing();

    void cancel();
}
