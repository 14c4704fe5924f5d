package settings;

/** The value a settings dialog starts from when nothing was chosen yet. */
public final class SettingsDefaults {
    public static final int DEFAULT_VALUE = 0;

    private SettingsDefaults() {
    }
}
