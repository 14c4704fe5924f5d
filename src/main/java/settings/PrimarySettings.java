package settings;

/** The primary settings that SettingsHolder keeps. */
public interface PrimarySettings {
}
