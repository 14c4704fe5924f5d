package text;

/** The Kotlin stdlib's String.repeat under the name the constants call. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String repeat(int count, String text) {
        return kotlin.text.StringsKt.repeat(text, count);
    }
}
