/*
 * Inflates the preheater schedule layout, whose root is a ScrollView, and binds eight
 * AutostartScheduleView children: one named daily and seven numbered day1 to day7. The static
 * inflate method looks them up in that order. It hands all eight to the private constructor only
 * when none is null; otherwise it throws a NullPointerException naming the first missing ID. The
 * fields are public and final, so callers use the views directly after inflation.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import ru.melritra.feature.settings.ui.device.autostart.tabs.views.AutostartScheduleView;

import viewbinding.ViewBindings;
import app.config.LayoutIds;
import app.config.ViewIds;

/**
 * All eight schedule fields share one type, so each one is told apart only by the ID it was found
 * under.
 */
public final class PreheaterScheduleBinding {
    public final AutostartScheduleView daily;
    public final AutostartScheduleView day1;
    public final AutostartScheduleView day2;
    public final AutostartScheduleView day3;
    public final AutostartScheduleView day4;
    public final AutostartScheduleView day5;
    public final AutostartScheduleView day6;
    public final AutostartScheduleView day7;
    /**
     * The root here is a ScrollView, unlike the ConstraintLayout roots of the heater, main, phone
     * and settings bindings; inflate's cast throws ClassCastException if the layout root has
     * another class.
     */
    public final ScrollView rootView;

    private PreheaterScheduleBinding(ScrollView rootView, AutostartScheduleView daily, AutostartScheduleView day1, AutostartScheduleView day2, AutostartScheduleView day3, AutostartScheduleView day4, AutostartScheduleView day5, AutostartScheduleView day6, AutostartScheduleView day7) {
        this.rootView = rootView;
        this.daily = daily;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
    }

    // Inflates the layout and looks up every required child view; throws if one is missing.
    public static PreheaterScheduleBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the new hierarchy comes back detached; the caller
        // attaches rootView.
        View rootView = inflater.inflate(LayoutIds.fragment_nav_preheater_schedule, null, false);
        // id begins as the daily ID, which is the ID reported if that first lookup fails.
        int id = ViewIds.daily;
        AutostartScheduleView daily = (AutostartScheduleView) ViewBindings.findChildViewById(id, rootView);
        if (daily != null) {
            int id2 = ViewIds.day1;
            AutostartScheduleView day1 = (AutostartScheduleView) ViewBindings.findChildViewById(id2, rootView);
            if (day1 != null) {
                int id3 = ViewIds.day2;
                AutostartScheduleView day2 = (AutostartScheduleView) ViewBindings.findChildViewById(id3, rootView);
                if (day2 != null) {
                    int id4 = ViewIds.day3;
                    AutostartScheduleView day3 = (AutostartScheduleView) ViewBindings.findChildViewById(id4, rootView);
                    if (day3 != null) {
                        int id5 = ViewIds.day4;
                        AutostartScheduleView day4 = (AutostartScheduleView) ViewBindings.findChildViewById(id5, rootView);
                        if (day4 != null) {
                            int id6 = ViewIds.day5;
                            AutostartScheduleView day5 = (AutostartScheduleView) ViewBindings.findChildViewById(id6, rootView);
                            if (day5 != null) {
                                int id7 = ViewIds.day6;
                                AutostartScheduleView day6 = (AutostartScheduleView) ViewBindings.findChildViewById(id7, rootView);
                                if (day6 != null) {
                                    int id8 = ViewIds.day7;
                                    AutostartScheduleView day7 = (AutostartScheduleView) ViewBindings.findChildViewById(id8, rootView);
                                    if (day7 != null) {
                                        // Every argument is an AutostartScheduleView, so a swapped
                                        // pair would still compile; the order must match the
                                        // constructor's daily, then day1 through day7.
                                        return new PreheaterScheduleBinding((ScrollView) rootView, daily, day1, day2, day3, day4, day5, day6, day7);
                                    }
                                    // Each fall-through sets id to the failing lookup. For
                                    // example, a missing day4 gives id = id5, one past the day
                                    // number because daily is looked up first, and day5 to day7
                                    // are never searched.
                                    id = id8;
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Resolves the name of the first missing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
