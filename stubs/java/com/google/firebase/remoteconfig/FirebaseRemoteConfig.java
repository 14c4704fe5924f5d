/*
 * Stand-in for Firebase Remote Config: one in-process store of parameter values. There is no
 * backend to fetch from, so a parameter reads what was activated on the device, else its in-app
 * default (false when it has none).
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<Object, Object> activated = new HashMap<>();

    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The activation step: when the fetch task succeeded with a map of values, they become the
     * active ones. The returned task tells whether anything was activated.
     */
    public static Object g(FirebaseRemoteConfig config, Task fetched, Task active, Task previous) {
        if (!fetched.isSuccessful() || !(fetched.getResult() instanceof Map)) {
            return Tasks.forResult(false);
        }
        synchronized (config) {
            config.activated.putAll((Map<?, ?>) fetched.getResult());
        }
        return Tasks.forResult(true);
    }

    public synchronized void setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    public synchronized boolean getBoolean(String key) {
        Object value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        return value != null && Boolean.parseBoolean(value.toString());
    }
}
