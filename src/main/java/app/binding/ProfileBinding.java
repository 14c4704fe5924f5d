/*
 * Inflates the fragment_profile layout and binds its SwipeRefreshLayout root and sixteen required
 * children, of five view classes, into final fields. inflate finds each child by id in a fixed
 * order, null-checks and casts it, and passes all of them to the private constructor, which only
 * stores them. The root is stored twice, as rootView and as swipeRefresh, and both point to the
 * same object. The first null lookup breaks out of the labeled block, and the method throws a
 * NullPointerException whose message carries that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import profile.generated.IdRes;
import profile.generated.LayoutRes;
import views.ViewLookup;

/**
 * The class is final with a private constructor, so instances exist only as returned by inflate,
 * with every child already null-checked.
 */
public final class ProfileBinding {
    /**
     * Root of the inflated layout, unattached when inflate returns; it is the very object also
     * held in swipeRefresh.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout actionsPanel;

    /**
     * addBalance and logout are the two Buttons. Because they share a type, swapping them in the
     * constructor call would compile and bind each to the other's view.
     */
    @NonNull
    public final Button addBalance;

    @NonNull
    public final LinearLayout addSystem;

    @NonNull
    public final TextView balance;

    /**
     * balancePanel and pandoraSatellitePanel are the two MaterialCardView children, each found by
     * its own id. The binding records no link between either panel and the other fields.
     */
    @NonNull
    public final MaterialCardView balancePanel;

    @NonNull
    public final LinearLayout docUpload;

    @NonNull
    public final TextView lastName;

    @NonNull
    public final Button logout;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout pandoraNAV;

    @NonNull
    public final LinearLayout pandoraSatellite;

    @NonNull
    public final MaterialCardView pandoraSatellitePanel;

    @NonNull
    public final LinearLayout pandoraVip;

    /**
     * The only ProgressBar. The binding sets no visibility or progress on it, leaving its starting
     * state to the layout.
     */
    @NonNull
    public final ProgressBar profileLoading;

    @NonNull
    public final LinearLayout roaming;

    @NonNull
    public final TextView secondName;

    /**
     * Same object as rootView: inflate assigns both from the one root cast, so no id lookup backs
     * this field. Refresh listeners or state set through either name act on one view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Stores its eighteen arguments as given. The first and last parameters receive the same
     * object from inflate, so the rootView and swipeRefresh fields alias one view.
     */
    private ProfileBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout actionsPanel,
            @NonNull Button addBalance, @NonNull LinearLayout addSystem, @NonNull TextView balance,
            @NonNull MaterialCardView balancePanel, @NonNull LinearLayout docUpload,
            @NonNull TextView lastName, @NonNull Button logout, @NonNull TextView name,
            @NonNull LinearLayout pandoraNAV, @NonNull LinearLayout pandoraSatellite,
            @NonNull MaterialCardView pandoraSatellitePanel, @NonNull LinearLayout pandoraVip,
            @NonNull ProgressBar profileLoading, @NonNull LinearLayout roaming,
            @NonNull TextView secondName, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.actionsPanel = actionsPanel;
        this.addBalance = addBalance;
        this.addSystem = addSystem;
        this.balance = balance;
        this.balancePanel = balancePanel;
        this.docUpload = docUpload;
        this.lastName = lastName;
        this.logout = logout;
        this.name = name;
        this.pandoraNAV = pandoraNAV;
        this.pandoraSatellite = pandoraSatellite;
        this.pandoraSatellitePanel = pandoraSatellitePanel;
        this.pandoraVip = pandoraVip;
        this.profileLoading = profileLoading;
        this.roaming = roaming;
        this.secondName = secondName;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Inflates the layout, resolves sixteen children by id and returns a complete binding, or
     * throws; it never returns null.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives back the root unattached, with its own
        // layout parameters not yet applied.
        View rootView = inflater.inflate(LayoutRes.fragment_profile, null, false);
        // Left unassigned. The read after the block compiles only because each break follows an
        // assignment to id, so a new step must assign id before breaking.
        int id;
        // id holds the last looked-up view id, reported when a view is missing
        missing: {
        // Every lookup sets id within its call, before its null test. A break from any test
        // therefore carries the id of the view that was just not found, and the lookups after it
        // never run.
        LinearLayout actionsPanel = (LinearLayout) ViewLookup.findChildViewById(
                id = IdRes.actionsPanel, rootView);
        if (actionsPanel == null) {
            break missing;
        } else {
            Button addBalance = (Button) ViewLookup.findChildViewById(
                    id = IdRes.addBalance, rootView);
            if (addBalance == null) {
                break missing;
            } else {
                LinearLayout addSystem = (LinearLayout) ViewLookup.findChildViewById(
                        id = IdRes.addSystem, rootView);
                if (addSystem == null) {
                    break missing;
                } else {
                    TextView balance = (TextView) ViewLookup.findChildViewById(
                            id = IdRes.balance, rootView);
                    if (balance == null) {
                        break missing;
                    } else {
                        MaterialCardView balancePanel = (MaterialCardView) ViewLookup.findChildViewById(
                                id = IdRes.balancePanel, rootView);
                        if (balancePanel == null) {
                            break missing;
                        } else {
                            LinearLayout docUpload = (LinearLayout) ViewLookup.findChildViewById(
                                    id = IdRes.docUpload, rootView);
                            if (docUpload == null) {
                                break missing;
                            } else {
                                TextView lastName = (TextView) ViewLookup.findChildViewById(
                                        id = IdRes.lastName, rootView);
                                if (lastName == null) {
                                    break missing;
                                } else {
                                    // Example: if lastName exists but logout does not, id is
                                    // IdRes.logout here. The break skips the remaining eight
                                    // lookups, and the message names logout.
                                    Button logout = (Button) ViewLookup.findChildViewById(
                                            id = IdRes.logout, rootView);
                                    if (logout == null) {
                                        break missing;
                                    } else {
                                        TextView name = (TextView) ViewLookup.findChildViewById(
                                                id = IdRes.name, rootView);
                                        if (name == null) {
                                            break missing;
                                        } else {
                                            LinearLayout pandoraNAV = (LinearLayout) ViewLookup.findChildViewById(
                                                    id = IdRes.pandoraNAV, rootView);
                                            if (pandoraNAV == null) {
                                                break missing;
                                            } else {
                                                LinearLayout pandoraSatellite = (LinearLayout) ViewLookup.findChildViewById(
                                                        id = IdRes.pandoraSatellite, rootView);
                                                if (pandoraSatellite == null) {
                                                    break missing;
                                                } else {
                                                    MaterialCardView pandoraSatellitePanel = (MaterialCardView) ViewLookup.findChildViewById(
                                                            id = IdRes.pandoraSatellitePanel, rootView);
                                                    if (pandoraSatellitePanel == null) {
                                                        break missing;
                                                    } else {
                                                        LinearLayout pandoraVip = (LinearLayout) ViewLookup.findChildViewById(
                                                                id = IdRes.pandoraVip, rootView);
                                                        if (pandoraVip == null) {
                                                            break missing;
                                                        } else {
                                                            ProgressBar profileLoading = (ProgressBar) ViewLookup.findChildViewById(
                                                                    id = IdRes.profileLoading, rootView);
                                                            if (profileLoading == null) {
                                                                break missing;
                                                            } else {
                                                                LinearLayout roaming = (LinearLayout) ViewLookup.findChildViewById(
                                                                        id = IdRes.roaming, rootView);
                                                                if (roaming == null) {
                                                                    break missing;
                                                                } else {
                                                                    TextView secondName = (TextView) ViewLookup.findChildViewById(
                                                                            id = IdRes.secondName, rootView);
                                                                    if (secondName == null) {
                                                                        break missing;
                                                                    } else {
                                                                        // There is no lookup here: the SwipeRefreshLayout is
                                                                        // the layout's root itself, so it cannot be missing
                                                                        // and never breaks out. If the root were another
                                                                        // class, this cast would throw ClassCastException
                                                                        // only after all sixteen children were found.
                                                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
                                                                        // Reached only when all sixteen children were found.
                                                                        // rootView is cast a second time for the first
                                                                        // argument, giving the same reference as
                                                                        // swipeRefresh.
                                                                        return new ProfileBinding((SwipeRefreshLayout) rootView,
                                                                                actionsPanel, addBalance, addSystem, balance,
                                                                                balancePanel, docUpload, lastName, logout, name,
                                                                                pandoraNAV, pandoraSatellite, pandoraSatellitePanel,
                                                                                pandoraVip, profileLoading, roaming, secondName,
                                                                                swipeRefresh);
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

        // Reached only by a break. getResourceName gives the full package:type/entry name for id,
        // and would throw Resources.NotFoundException if no resource matched.
        String resourceName = rootView.getResources().getResourceName(id);
        // The missing view is signalled by an unchecked NullPointerException whose message is the
        // only indication of which one was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
