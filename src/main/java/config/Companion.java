package config;

/** The companion object of {@link SettingsHolder}. */
public final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
