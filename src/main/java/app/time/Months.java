package app.time;

import java.time.Month;
import java.util.List;

import o6.z_2;

public abstract class Months {
    public static final List months;

    static {
        // Built from Month.values(), which lists the twelve months from January onward.
        months = z_2.b(Month.values());
    }
}
