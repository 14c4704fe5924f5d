/*
 * Inflates the fragment_pandora_vip layout once and returns an object whose final fields hold its
 * RelativeLayout root and twenty-one required child views, so callers reach them without repeated
 * lookups. The static inflate method is the only way to build an instance. It looks each child up
 * by id in a fixed order, null-checks and casts it, and calls the private constructor only when
 * all twenty-one are found; the constructor just stores them. The first lookup that yields null
 * ends the search, and the id kept from that lookup names the view in the NullPointerException
 * thrown instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import profile.generated.IdRes;
import profile.generated.LayoutRes;
import views.ViewLookup;

/**
 * The class is final and its constructor private, so every instance comes from inflate and every
 * field has already passed a null check there.
 */
public final class PandoraVipBinding {
    /**
     * Top view of the inflated layout, cast to RelativeLayout in inflate. Every child field was
     * found by searching under this view, and inflate does not attach it to any parent.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout addYear;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final TextView costYear;

    @NonNull
    public final TextView description;

    /**
     * infoPanel is the only ConstraintLayout among the children. If the view with that id has
     * another class, its cast in inflate fails with ClassCastException rather than the
     * missing-view message.
     */
    @NonNull
    public final ConstraintLayout infoPanel;

    @NonNull
    public final LinearLayout infoVip;

    @NonNull
    public final TextView pandoraAssistance;

    @NonNull
    public final TextView period;

    @NonNull
    public final TextView periodLabel;

    /**
     * plusItem1 to plusItem7 are seven separate fields, not an array, bound to ids plus_item_1 to
     * plus_item_7. Another item would need its own field, constructor parameter, assignment and
     * lookup step.
     */
    @NonNull
    public final LinearLayout plusItem1;

    @NonNull
    public final LinearLayout plusItem2;

    @NonNull
    public final LinearLayout plusItem3;

    @NonNull
    public final LinearLayout plusItem4;

    @NonNull
    public final LinearLayout plusItem5;

    @NonNull
    public final LinearLayout plusItem6;

    @NonNull
    public final LinearLayout plusItem7;

    @NonNull
    public final TextView smsLeft;

    @NonNull
    public final TextView smsLeftLabel;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView support;

    @NonNull
    public final TextView title;

    /**
     * Only stores its arguments. Ten parameters are TextViews and ten are LinearLayouts, so a
     * swapped pair of the same type compiles but binds the wrong view; the order here must match
     * the single call in inflate.
     */
    private PandoraVipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addYear,
            @NonNull LinearLayout buttons, @NonNull TextView costYear,
            @NonNull TextView description, @NonNull ConstraintLayout infoPanel,
            @NonNull LinearLayout infoVip, @NonNull TextView pandoraAssistance,
            @NonNull TextView period, @NonNull TextView periodLabel,
            @NonNull LinearLayout plusItem1, @NonNull LinearLayout plusItem2,
            @NonNull LinearLayout plusItem3, @NonNull LinearLayout plusItem4,
            @NonNull LinearLayout plusItem5, @NonNull LinearLayout plusItem6,
            @NonNull LinearLayout plusItem7, @NonNull TextView smsLeft,
            @NonNull TextView smsLeftLabel, @NonNull TextView status, @NonNull TextView support,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.addYear = addYear;
        this.buttons = buttons;
        this.costYear = costYear;
        this.description = description;
        this.infoPanel = infoPanel;
        this.infoVip = infoVip;
        this.pandoraAssistance = pandoraAssistance;
        this.period = period;
        this.periodLabel = periodLabel;
        this.plusItem1 = plusItem1;
        this.plusItem2 = plusItem2;
        this.plusItem3 = plusItem3;
        this.plusItem4 = plusItem4;
        this.plusItem5 = plusItem5;
        this.plusItem6 = plusItem6;
        this.plusItem7 = plusItem7;
        this.smsLeft = smsLeft;
        this.smsLeftLabel = smsLeftLabel;
        this.status = status;
        this.support = support;
        this.title = title;
    }

    /**
     * Builds the view tree from the layout resource, resolves all twenty-one required children and
     * returns them bound, or throws on the first absent one. It never returns null and never
     * returns a partly filled binding.
     */
    public static PandoraVipBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root
        // unattached. Layout parameters declared on that root are not applied until some parent
        // adds it.
        View rootView = inflater.inflate(LayoutRes.fragment_pandora_vip, null, false);
        // No initial value. The read of id after the block compiles only because every break is
        // preceded by an assignment to id, so any new lookup step must assign id before its own
        // break.
        int id;
        // id holds the last looked-up view id, reported when a view is missing
        missing: {
        // The block labelled missing has one normal exit, the return at its end, and each break
        // lands just after it, at the error code. id is set inside the argument list, so it
        // already names this view when the null test runs.
        LinearLayout addYear = (LinearLayout) ViewLookup.findChildViewById(id = IdRes.addYear, rootView);
        // A view that exists with another class never reaches this test, because the cast above
        // throws ClassCastException first and carries no id. Only a null result, meaning nothing
        // was found for the id, takes the break.
        if (addYear == null) {
            break missing;
        } else {
            LinearLayout buttons = (LinearLayout) ViewLookup.findChildViewById(
                    id = IdRes.buttons, rootView);
            if (buttons == null) {
                break missing;
            } else {
                TextView costYear = (TextView) ViewLookup.findChildViewById(
                        id = IdRes.costYear, rootView);
                if (costYear == null) {
                    break missing;
                } else {
                    TextView description = (TextView) ViewLookup.findChildViewById(
                            id = IdRes.description, rootView);
                    if (description == null) {
                        break missing;
                    } else {
                        ConstraintLayout infoPanel = (ConstraintLayout) ViewLookup.findChildViewById(
                                id = IdRes.infoPanel, rootView);
                        if (infoPanel == null) {
                            break missing;
                        } else {
                            LinearLayout infoVip = (LinearLayout) ViewLookup.findChildViewById(
                                    id = IdRes.infoVip, rootView);
                            if (infoVip == null) {
                                break missing;
                            } else {
                                TextView pandoraAssistance = (TextView) ViewLookup.findChildViewById(
                                        id = IdRes.pandoraAssistance, rootView);
                                if (pandoraAssistance == null) {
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
                                            // The plus items are checked in number order, so when
                                            // several are absent the lowest-numbered one is
                                            // reported.
                                            LinearLayout plusItem1 = (LinearLayout) ViewLookup.findChildViewById(
                                                    id = IdRes.plus_item_1, rootView);
                                            if (plusItem1 == null) {
                                                break missing;
                                            } else {
                                                LinearLayout plusItem2 = (LinearLayout) ViewLookup.findChildViewById(
                                                        id = IdRes.plus_item_2, rootView);
                                                if (plusItem2 == null) {
                                                    break missing;
                                                } else {
                                                    LinearLayout plusItem3 = (LinearLayout) ViewLookup.findChildViewById(
                                                            id = IdRes.plus_item_3, rootView);
                                                    if (plusItem3 == null) {
                                                        break missing;
                                                    } else {
                                                        LinearLayout plusItem4 = (LinearLayout) ViewLookup.findChildViewById(
                                                                id = IdRes.plus_item_4, rootView);
                                                        if (plusItem4 == null) {
                                                            break missing;
                                                        } else {
                                                            // Example: if plus_item_1 to plus_item_4 are found
                                                            // but plus_item_5 is not, id is IdRes.plus_item_5 at
                                                            // this test. The break then skips plus_item_6,
                                                            // plus_item_7 and the five TextViews after them, and
                                                            // the exception names plus_item_5.
                                                            LinearLayout plusItem5 = (LinearLayout) ViewLookup.findChildViewById(
                                                                    id = IdRes.plus_item_5, rootView);
                                                            if (plusItem5 == null) {
                                                                break missing;
                                                            } else {
                                                                LinearLayout plusItem6 = (LinearLayout) ViewLookup.findChildViewById(
                                                                        id = IdRes.plus_item_6, rootView);
                                                                if (plusItem6 == null) {
                                                                    break missing;
                                                                } else {
                                                                    LinearLayout plusItem7 = (LinearLayout) ViewLookup.findChildViewById(
                                                                            id = IdRes.plus_item_7, rootView);
                                                                    if (plusItem7 == null) {
                                                                        break missing;
                                                                    } else {
                                                                        // smsLeft and smsLeftLabel are separate lookups with
                                                                        // separate ids; finding one says nothing about the
                                                                        // other.
                                                                        TextView smsLeft = (TextView) ViewLookup.findChildViewById(
                                                                                id = IdRes.smsLeft, rootView);
                                                                        if (smsLeft == null) {
                                                                            break missing;
                                                                        } else {
                                                                            TextView smsLeftLabel = (TextView) ViewLookup.findChildViewById(
                                                                                    id = IdRes.smsLeftLabel, rootView);
                                                                            if (smsLeftLabel == null) {
                                                                                break missing;
                                                                            } else {
                                                                                TextView status = (TextView) ViewLookup.findChildViewById(
                                                                                        id = IdRes.status, rootView);
                                                                                if (status == null) {
                                                                                    break missing;
                                                                                } else {
                                                                                    TextView support = (TextView) ViewLookup.findChildViewById(
                                                                                            id = IdRes.support, rootView);
                                                                                    if (support == null) {
                                                                                        break missing;
                                                                                    } else {
                                                                                        // The local is called titleTextView rather than
                                                                                        // title, but it goes into the last constructor slot,
                                                                                        // which stores it in the title field.
                                                                                        TextView titleTextView = (TextView) ViewLookup.findChildViewById(
                                                                                                id = IdRes.title, rootView);
                                                                                        if (titleTextView == null) {
                                                                                            break missing;
                                                                                        } else {
                                                                                            // Reached only after all twenty-one lookups returned
                                                                                            // non-null. The root is cast to RelativeLayout only
                                                                                            // here, so a root of another class is noticed only
                                                                                            // once every child has been found, and it throws
                                                                                            // ClassCastException rather than the missing-view
                                                                                            // error.
                                                                                            return new PandoraVipBinding(
                                                                                                    (RelativeLayout) rootView, addYear,
                                                                                                    buttons, costYear,
                                                                                                    description, infoPanel, infoVip,
                                                                                                    pandoraAssistance, period,
                                                                                                    periodLabel, plusItem1, plusItem2,
                                                                                                    plusItem3, plusItem4, plusItem5,
                                                                                                    plusItem6, plusItem7, smsLeft,
                                                                                                    smsLeftLabel, status, support,
                                                                                                    titleTextView);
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
                            }
                        }
                    }
                }
            }
        }
        }

        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // turns it into a full name of the form package:type/entry, and would throw
        // Resources.NotFoundException if no resource had that id.
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so inflate declares no
        // checked exception. The concatenated message is the one place that says which view was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
