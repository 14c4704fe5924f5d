// Stand-in for Firebase Remote Config's realtime client: there is no realtime server, so opening
// the connection fails.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigRealtimeHttpClient {
    /** The connection step after the installation id and token tasks. */
    public static Object b(ConfigRealtimeHttpClient client, Task installationId, Task installationToken, Task previous) {
        return Tasks.forException(new IllegalStateException("no realtime Remote Config server"));
    }
}
