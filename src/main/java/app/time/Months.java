/*
 * Holds the java.time Month constants as a static list, built once when the class loads.
 */
package app.time;

import java.time.Month;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

public abstract class Months {
    public static final List months;

    static {
        months = EnumEntriesKt.enumEntries(Month.values());
    }
}
