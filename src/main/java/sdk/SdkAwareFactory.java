/*
 * Chooses the RandomSource implementation from the SDK level detected by AndroidSdk, creating a
 * new instance on each call.
 */
package sdk;

import app.random.LegacyRandomSource;
import app.random.RandomSource;
import app.random2.ThreadLocalRandomSource;

import compat.PlatformFactory;

public final class SdkAwareFactory extends PlatformFactory {
    @Override
    public final RandomSource createChannel() {
        RandomSource randomSource;
        // an unknown version counts as new enough
        if (AndroidSdk.sdkVersion == null || AndroidSdk.sdkVersion >= 34) {
            randomSource = new ThreadLocalRandomSource();
        }
        else {
            randomSource = new LegacyRandomSource();
        }
        return randomSource;
    }
}
