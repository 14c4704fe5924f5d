package runtime;

/**
 * The type of {@link Result#Companion}, under the name the library copies use.
 */
public final class AutostartSettingsFragment2 {
    AutostartSettingsFragment2() {
    }
}
