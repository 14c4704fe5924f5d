package o6;

import java.util.List;

/** Kotlin runtime helpers under the short name the generated mappings call. */
public final class z_2 {
    private z_2() {
    }

    /** The list of an enum's constants (Kotlin's enumEntries). */
    public static <E extends Enum<E>> List<E> b(E[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
}
