package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * STAND-IN for Firebase Cloud Messaging, which needs Google Play services and Google's servers to
 * hand out a push token; neither exists here. It keeps one token for this install and answers
 * getToken() with an already completed Task of the real play-services-tasks library.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = "local-" + java.util.UUID.randomUUID();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
