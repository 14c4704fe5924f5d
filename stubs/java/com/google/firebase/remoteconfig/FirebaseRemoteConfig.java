// Stand-in for Firebase Remote Config: values are only what is activated on the device; there is
// no server to fetch from.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private final Map<Object, Object> activated = new HashMap<>();

    /**
     * The activation step: when the fetch task succeeded with a map of values, they become the
     * active ones. The returned task tells whether anything was activated.
     */
    public static Object g(FirebaseRemoteConfig config, Task fetched, Task active, Task previous) {
        if (!fetched.isSuccessful() || !(fetched.getResult() instanceof Map)) {
            return Tasks.forResult(false);
        }
        synchronized (config.activated) {
            config.activated.putAll((Map<?, ?>) fetched.getResult());
        }
        return Tasks.forResult(true);
    }
}
