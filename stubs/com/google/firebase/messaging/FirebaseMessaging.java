package com.google.firebase.messaging;

import java.util.UUID;

// Stand-in for Firebase Messaging: a() is the blocking token fetch, which here makes one local
// token per instance and keeps it (no network).
public class FirebaseMessaging {
    private String token;

    public synchronized String a() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
