package defaults;

import settings.PrimarySettings;

/** The default primary settings, passed to SettingsHolder's copy. */
public final class DefaultPrimarySettings implements PrimarySettings {
}
