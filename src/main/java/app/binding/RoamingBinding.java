/*
 * Inflates the fragment_roaming layout and binds its LinearLayout root and fourteen required
 * children into final fields: nine TextViews, three LinearLayouts, an ImageView and a
 * ConstraintLayout. inflate finds each child by id in a fixed order, null-checks and casts it, and
 * calls the private constructor only when every lookup succeeded. The first null result breaks out
 * of the labeled block, and the method throws a NullPointerException naming that view by its
 * resource name. The binding stores references only and changes no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import profile.generated.IdRes;
import profile.generated.LayoutRes;
import views.ViewLookup;

public final class RoamingBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * add is a TextView, not a button class; the binding attaches no click listener to it or to
     * any other view.
     */
    @NonNull
    public final TextView add;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final TextView cost;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout infoPanel;

    @NonNull
    public final LinearLayout infoRoaming;

    @NonNull
    public final TextView period;

    @NonNull
    public final TextView periodLabel;

    /**
     * range is a LinearLayout, while since and to are TextViews with ids of their own. The binding
     * keeps them as independent references and does not check that since and to sit inside range.
     */
    @NonNull
    public final LinearLayout range;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final TextView since;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView to;

    /**
     * Stores its fifteen arguments. Nine are TextViews, so the order must match the single call in
     * inflate; two swapped TextView arguments compile yet bind each field to the other's view.
     */
    private RoamingBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
            @NonNull LinearLayout buttons, @NonNull TextView cost, @NonNull ImageView imageView,
            @NonNull ConstraintLayout infoPanel, @NonNull LinearLayout infoRoaming,
            @NonNull TextView period, @NonNull TextView periodLabel, @NonNull LinearLayout range,
            @NonNull TextView secondTitle, @NonNull TextView since, @NonNull TextView status,
            @NonNull TextView title, @NonNull TextView to) {
        this.rootView = rootView;
        this.add = add;
        this.buttons = buttons;
        this.cost = cost;
        this.imageView = imageView;
        this.infoPanel = infoPanel;
        this.infoRoaming = infoRoaming;
        this.period = period;
        this.periodLabel = periodLabel;
        this.range = range;
        this.secondTitle = secondTitle;
        this.since = since;
        this.status = status;
        this.title = title;
        this.to = to;
    }

    /**
     * Returns a complete binding or throws on the first absent child; it never returns null and
     * never returns a partly filled binding.
     */
    public static RoamingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached, so its own layout
        // parameters apply only once a parent adds it.
        View rootView = inflater.inflate(LayoutRes.fragment_roaming, null, false);
        // Not initialized. The read after the block compiles because every break follows an
        // assignment to id.
        int id;
        // id holds the last looked-up view id, reported when a view is missing
        missing: {
        // id is assigned inside each call, before its null test, so a break carries the id of the
        // view just not found.
        TextView add = (TextView) ViewLookup.findChildViewById(id = IdRes.add, rootView);
        if (add == null) {
            break missing;
        } else {
            LinearLayout buttons = (LinearLayout) ViewLookup.findChildViewById(
                    id = IdRes.buttons, rootView);
            if (buttons == null) {
                break missing;
            } else {
                TextView cost = (TextView) ViewLookup.findChildViewById(id = IdRes.cost, rootView);
                if (cost == null) {
                    break missing;
                } else {
                    // imageView is the only ImageView. A view with that id but another class fails
                    // the cast with ClassCastException before the null test.
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(
                            id = IdRes.imageView, rootView);
                    if (imageView == null) {
                        break missing;
                    } else {
                        ConstraintLayout infoPanel = (ConstraintLayout) ViewLookup.findChildViewById(
                                id = IdRes.infoPanel, rootView);
                        if (infoPanel == null) {
                            break missing;
                        } else {
                            LinearLayout infoRoaming = (LinearLayout) ViewLookup.findChildViewById(
                                    id = IdRes.infoRoaming, rootView);
                            if (infoRoaming == null) {
                                break missing;
                            } else {
                                TextView period = (TextView) ViewLookup.findChildViewById(
                                        id = IdRes.period, rootView);
                                if (period == null) {
                                    break missing;
                                } else {
                                    TextView periodLabel = (TextView) ViewLookup.findChildViewById(
                                            id = IdRes.periodLabel, rootView);
                                    if (periodLabel == null) {
                                        break missing;
                                    } else {
                                        LinearLayout range = (LinearLayout) ViewLookup.findChildViewById(
                                                id = IdRes.range, rootView);
                                        if (range == null) {
                                            break missing;
                                        } else {
                                            TextView secondTitle = (TextView) ViewLookup.findChildViewById(
                                                    id = IdRes.secondTitle, rootView);
                                            if (secondTitle == null) {
                                                break missing;
                                            } else {
                                                // Example: if range and secondTitle are found but
                                                // since is not, id is IdRes.since here. The lookups
                                                // of status, title and to are skipped, and the
                                                // message names since.
                                                TextView since = (TextView) ViewLookup.findChildViewById(
                                                        id = IdRes.since, rootView);
                                                if (since == null) {
                                                    break missing;
                                                } else {
                                                    TextView status = (TextView) ViewLookup.findChildViewById(
                                                            id = IdRes.status, rootView);
                                                    if (status == null) {
                                                        break missing;
                                                    } else {
                                                        TextView title = (TextView) ViewLookup.findChildViewById(
                                                                id = IdRes.title, rootView);
                                                        if (title == null) {
                                                            break missing;
                                                        } else {
                                                            TextView to = (TextView) ViewLookup.findChildViewById(
                                                                    id = IdRes.to, rootView);
                                                            if (to == null) {
                                                                break missing;
                                                            } else {
                                                                // Reached only after all fourteen lookups succeeded.
                                                                // The root is cast to LinearLayout only now, so a
                                                                // root of another class shows up as
                                                                // ClassCastException after every child was found.
                                                                return new RoamingBinding((LinearLayout) rootView,
                                                                        add, buttons, cost, imageView,
                                                                        infoPanel, infoRoaming, period,
                                                                        periodLabel, range,
                                                                        secondTitle, since, status,
                                                                        title, to);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        }

        // Only reachable through a break. getResourceName gives the package:type/entry name for
        // the failing id and would throw Resources.NotFoundException for an unknown one.
        String resourceName = rootView.getResources().getResourceName(id);
        // The unchecked NullPointerException means inflate declares no exceptions; its message
        // alone says which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
