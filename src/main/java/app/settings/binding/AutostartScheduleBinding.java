/*
 * Inflates the schedule layout and collects its eight schedule rows and the periodic-start view.
 * It fails with a NullPointerException naming the first of these that is absent. inflate looks the
 * rows up in a fixed order into an array, and the private constructor unpacks that array by
 * position into named fields.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import app.config.LayoutIds;
import app.config.ViewIds;
import views.ViewLookup;
import ru.melritra.feature.settings.ui.device.autostart.tabs.views.AutostartPeriodView;
import ru.melritra.feature.settings.ui.device.autostart.tabs.views.AutostartScheduleView;

/**
 * Binds fragment_autostart_schedule, the autostart screen's schedule page: the daily start, one row
 * a day from Monday (day1) to Sunday (day7) and the periodic start.
 */
public final class AutostartScheduleBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final AutostartScheduleView daily;
    @NonNull
    public final AutostartScheduleView day1;
    @NonNull
    public final AutostartScheduleView day2;
    @NonNull
    public final AutostartScheduleView day3;
    @NonNull
    public final AutostartScheduleView day4;
    @NonNull
    public final AutostartScheduleView day5;
    @NonNull
    public final AutostartScheduleView day6;
    @NonNull
    public final AutostartScheduleView day7;
    @NonNull
    public final AutostartPeriodView autostartPeriodically;

    /**
     * rows must follow the order of ids in inflate: index 0 is daily and indexes 1 to 7 are day1
     * to day7. A shorter array throws ArrayIndexOutOfBoundsException.
     */
    private AutostartScheduleBinding(@NonNull ScrollView rootView, @NonNull AutostartScheduleView[] rows,
            @NonNull AutostartPeriodView autostartPeriodically) {
        this.rootView = rootView;
        this.daily = rows[0];
        this.day1 = rows[1];
        this.day2 = rows[2];
        this.day3 = rows[3];
        this.day4 = rows[4];
        this.day5 = rows[5];
        this.day6 = rows[6];
        this.day7 = rows[7];
        this.autostartPeriodically = autostartPeriodically;
    }

    public static AutostartScheduleBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.fragment_autostart_schedule, null, false);
        // Changing this list means changing the constructor's indexes to match, because a
        // reordered entry would bind a row to the wrong field without any error.
        int[] ids = {ViewIds.daily, ViewIds.day1, ViewIds.day2, ViewIds.day3, ViewIds.day4, ViewIds.day5,
                ViewIds.day6, ViewIds.day7};
        AutostartScheduleView[] rows = new AutostartScheduleView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            rows[i] = (AutostartScheduleView) ViewLookup.findChildViewById(ids[i], rootView);
            // Stops at the first null, so with day3 and day5 both absent only day3 is reported.
            if (rows[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Looked up only after all eight rows are found, so a missing row is reported before a
        // missing periodic view.
        AutostartPeriodView autostartPeriodically = (AutostartPeriodView) ViewLookup.findChildViewById(ViewIds.autostartPeriodically, rootView);
        if (autostartPeriodically == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.autostartPeriodically)));
        }
        return new AutostartScheduleBinding((ScrollView) rootView, rows, autostartPeriodically);
    }
}
