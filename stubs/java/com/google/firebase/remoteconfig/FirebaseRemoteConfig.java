// Stand-in for Firebase Remote Config: values are only what is activated on the device, over the
// in-app defaults; there is no server to fetch from.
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
        synchronized (config.activated) {
            config.activated.putAll((Map<?, ?>) fetched.getResult());
        }
        return Tasks.forResult(true);
    }

    /** The in-app values of the parameters that nothing has activated. */
    public void setDefaultsAsync(Map<String, Object> values) {
        synchronized (activated) {
            defaults.putAll(values);
        }
    }

    /** The activated value, else the default, as a boolean (false when there is neither). */
    public boolean getBoolean(String key) {
        Object value;
        synchronized (activated) {
            value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        }
        return value != null && Boolean.parseBoolean(value.toString());
    }
}
