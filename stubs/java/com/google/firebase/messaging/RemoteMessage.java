// Stand-in for Firebase Cloud Messaging's message: its data are the extras it came with.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value != null) {
                    data.put(key, value.toString());
                }
            }
        }
    }

    /** The message's key/value data. */
    public Map<String, String> getData() {
        return data;
    }
}
