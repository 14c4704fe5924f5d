/*
 * Pairs a primary settings object with a shared module, either of which may be null; EMPTY holds
 * neither.
 */
package config;

import settings.PrimarySettings;

import defaults.DefaultPrimarySettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import modules.SharedModule;

public final class SettingsHolder {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final SettingsHolder EMPTY = new SettingsHolder(null, null);
    public final PrimarySettings primary;
    public final SharedModule secondary;

    public SettingsHolder(@Nullable PrimarySettings primarySettings, @Nullable SharedModule sharedModule) {
        this.primary = primarySettings;
        this.secondary = sharedModule;
    }

    /**
     * Builds a new holder with optional replacements: bit 1 of the mask keeps the source's primary
     * instead of the argument, and bit 2 keeps its secondary. Example: mask 3 returns a holder
     * with the source's contents, while mask 0 uses both arguments.
     */
    public static SettingsHolder copy$default(SettingsHolder settingsHolder, DefaultPrimarySettings defaultPrimarySettings, SharedModule sharedModule, int i) {
        PrimarySettings primarySettings = (i & 1) != 0 ? settingsHolder.primary : defaultPrimarySettings;
        if ((i & 2) != 0) {
            sharedModule = settingsHolder.secondary;
        }
        return new SettingsHolder(primarySettings, sharedModule);
    }
}
