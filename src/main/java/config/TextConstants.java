/*
 * Builds two constants at class load: PREFIX from StringUtils.repeat(10, "H"), and
 * PREFIXED_NEWLINE as PREFIX, a newline, then PREFIX again.
 */
package config;

import org.jetbrains.annotations.NotNull;

import text.StringUtils;

public abstract class TextConstants {
    @NotNull
    public static final String PREFIX;
    @NotNull
    public static final String PREFIXED_NEWLINE;

    static {
        String repeated = StringUtils.repeat(10, "H");
        PREFIX = repeated;
        PREFIXED_NEWLINE = repeated + "\n" + repeated;
    }
}
