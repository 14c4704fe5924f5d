package modules;

/** The secondary settings that SettingsHolder keeps. */
public final class SharedModule {
}
