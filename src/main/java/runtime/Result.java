package runtime;

/**
 * The name the library copies use for the Kotlin runtime's Result; they only read its Companion.
 */
public final class Result {
    public static final AutostartSettingsFragment2 Companion = new AutostartSettingsFragment2();

    private Result() {
    }
}
