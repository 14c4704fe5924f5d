package v6;

import compat.PlatformFactory;

import sdk.SdkAwareFactory;

/**
 * Holds the platform implementations in use: the SDK-aware ones.
 */
public final class PlatformImplementations {
    public static final PlatformFactory IMPLEMENTATIONS = new SdkAwareFactory();

    private PlatformImplementations() {
    }
}
