package util;

/**
 * String building used by the serialization copies.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** The text followed by the number, e.g. ("index ", 3) gives "index 3". */
    public static String format(String text, int value) {
        return text + value;
    }
}
