/*
 * Inflates the phone settings layout and binds its ConstraintLayout root and eighteen required
 * child views. These are two standalone phone text fields, three repeated phone slots, and the
 * loading, save, settings and refresh views. Each slot is made of a text field, two switches and a
 * panel. The static inflate method resolves the views one by one in a fixed order and calls the
 * private constructor only when every lookup has produced a view. The first failed lookup ends the
 * search, and its ID is turned into a resource name for the NullPointerException message, so a
 * returned binding has no null field.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;

import viewbinding.ViewBindings;
import app.config.LayoutIds;
import app.config.ViewIds;

/**
 * Slots 1 to 3 are kept as separate named fields rather than a collection, so code that handles
 * them alike has to name each field itself.
 */
public final class PhoneSettingsBinding {
    public final TextInputEditText balancePhone;
    public final TextInputEditText devicePhone;
    public final ProgressBar loadingView;
    /**
     * phone1, phone1Enable, phone1EnableBalance and phone1EnablePanel form one slot; slots 2 and 3
     * repeat the same four view types in the same order.
     */
    public final TextInputEditText phone1;
    public final Switch phone1Enable;
    public final Switch phone1EnableBalance;
    public final LinearLayout phone1EnablePanel;
    public final TextInputEditText phone2;
    public final Switch phone2Enable;
    public final Switch phone2EnableBalance;
    public final LinearLayout phone2EnablePanel;
    public final TextInputEditText phone3;
    public final Switch phone3Enable;
    public final Switch phone3EnableBalance;
    public final LinearLayout phone3EnablePanel;
    public final LoadingButton saveButton;
    public final LinearLayout settings;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * rootView is declared last but assigned first in the constructor; it is the inflated root,
     * cast to ConstraintLayout in inflate.
     */
    public final ConstraintLayout rootView;

    /**
     * There are nineteen parameters with long runs of the same type, so the compiler cannot catch
     * a misordered call; this order must stay in step with the single call in inflate.
     */
    private PhoneSettingsBinding(ConstraintLayout rootView, TextInputEditText balancePhone, TextInputEditText devicePhone, ProgressBar loadingView, TextInputEditText phone1, Switch phone1Enable, Switch phone1EnableBalance, LinearLayout phone1EnablePanel, TextInputEditText phone2, Switch phone2Enable, Switch phone2EnableBalance, LinearLayout phone2EnablePanel, TextInputEditText phone3, Switch phone3Enable, Switch phone3EnableBalance, LinearLayout phone3EnablePanel, LoadingButton saveButton, LinearLayout settings, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.balancePhone = balancePhone;
        this.devicePhone = devicePhone;
        this.loadingView = loadingView;
        this.phone1 = phone1;
        this.phone1Enable = phone1Enable;
        this.phone1EnableBalance = phone1EnableBalance;
        this.phone1EnablePanel = phone1EnablePanel;
        this.phone2 = phone2;
        this.phone2Enable = phone2Enable;
        this.phone2EnableBalance = phone2EnableBalance;
        this.phone2EnablePanel = phone2EnablePanel;
        this.phone3 = phone3;
        this.phone3Enable = phone3Enable;
        this.phone3EnableBalance = phone3EnableBalance;
        this.phone3EnablePanel = phone3EnablePanel;
        this.saveButton = saveButton;
        this.settings = settings;
        this.swipeRefresh = swipeRefresh;
    }

    // Inflates the layout and looks up every required child view; throws if one is missing.
    public static PhoneSettingsBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so rootView is not yet
        // part of any view tree when the lookups run.
        View rootView = inflater.inflate(LayoutIds.fragment_nav_phone_settings, null, false);
        // Seeding id with the first ID covers a failure on the very first lookup, where no else
        // branch assigns it.
        int id = ViewIds.balancePhone;
        // A view of the wrong class at this or any later ID fails the cast with ClassCastException
        // before the null check can run.
        TextInputEditText balancePhone = (TextInputEditText) ViewBindings.findChildViewById(id, rootView);
        if (balancePhone != null) {
            int id2 = ViewIds.devicePhone;
            TextInputEditText devicePhone = (TextInputEditText) ViewBindings.findChildViewById(id2, rootView);
            if (devicePhone != null) {
                int id3 = ViewIds.loadingView;
                ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(id3, rootView);
                if (loadingView != null) {
                    // The four lookups for each phone slot run one after another. So a layout
                    // missing a whole slot is reported by that slot's text field ID, for example
                    // phone2 when slot 2 is absent.
                    int id4 = ViewIds.phone1;
                    TextInputEditText phone1 = (TextInputEditText) ViewBindings.findChildViewById(id4, rootView);
                    if (phone1 != null) {
                        int id5 = ViewIds.phone1Enable;
                        Switch phone1Enable = (Switch) ViewBindings.findChildViewById(id5, rootView);
                        if (phone1Enable != null) {
                            int id6 = ViewIds.phone1EnableBalance;
                            Switch phone1EnableBalance = (Switch) ViewBindings.findChildViewById(id6, rootView);
                            if (phone1EnableBalance != null) {
                                int id7 = ViewIds.phone1EnablePanel;
                                LinearLayout phone1EnablePanel = (LinearLayout) ViewBindings.findChildViewById(id7, rootView);
                                if (phone1EnablePanel != null) {
                                    int id8 = ViewIds.phone2;
                                    TextInputEditText phone2 = (TextInputEditText) ViewBindings.findChildViewById(id8, rootView);
                                    if (phone2 != null) {
                                        int id9 = ViewIds.phone2Enable;
                                        Switch phone2Enable = (Switch) ViewBindings.findChildViewById(id9, rootView);
                                        if (phone2Enable != null) {
                                            int id10 = ViewIds.phone2EnableBalance;
                                            Switch phone2EnableBalance = (Switch) ViewBindings.findChildViewById(id10, rootView);
                                            if (phone2EnableBalance != null) {
                                                int id11 = ViewIds.phone2EnablePanel;
                                                LinearLayout phone2EnablePanel = (LinearLayout) ViewBindings.findChildViewById(id11, rootView);
                                                if (phone2EnablePanel != null) {
                                                    int id12 = ViewIds.phone3;
                                                    TextInputEditText phone3 = (TextInputEditText) ViewBindings.findChildViewById(id12, rootView);
                                                    if (phone3 != null) {
                                                        int id13 = ViewIds.phone3Enable;
                                                        Switch phone3Enable = (Switch) ViewBindings.findChildViewById(id13, rootView);
                                                        if (phone3Enable != null) {
                                                            int id14 = ViewIds.phone3EnableBalance;
                                                            Switch phone3EnableBalance = (Switch) ViewBindings.findChildViewById(id14, rootView);
                                                            if (phone3EnableBalance != null) {
                                                                int id15 = ViewIds.phone3EnablePanel;
                                                                LinearLayout phone3EnablePanel = (LinearLayout) ViewBindings.findChildViewById(id15, rootView);
                                                                if (phone3EnablePanel != null) {
                                                                    int id16 = ViewIds.saveButton;
                                                                    LoadingButton saveButton = (LoadingButton) ViewBindings.findChildViewById(id16, rootView);
                                                                    if (saveButton != null) {
                                                                        int id17 = ViewIds.settings;
                                                                        LinearLayout settings = (LinearLayout) ViewBindings.findChildViewById(id17, rootView);
                                                                        if (settings != null) {
                                                                            int id18 = ViewIds.swipeRefresh;
                                                                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(id18, rootView);
                                                                            if (swipeRefresh != null) {
                                                                                // This line is reached only after all eighteen
                                                                                // lookups have returned non-null views.
                                                                                return new PhoneSettingsBinding((ConstraintLayout) rootView, balancePhone, devicePhone, loadingView, phone1, phone1Enable, phone1EnableBalance, phone1EnablePanel, phone2, phone2Enable, phone2EnableBalance, phone2EnablePanel, phone3, phone3Enable, phone3EnableBalance, phone3EnablePanel, saveButton, settings, swipeRefresh);
                                                                            }
                                                                            // swipeRefresh is the last lookup, so this is the
                                                                            // only failure branch in which every other child was
                                                                            // found.
                                                                            id = id18;
                                                                        } else {
                                                                            id = id17;
                                                                        }
                                                                    } else {
                                                                        id = id16;
                                                                    }
                                                                } else {
                                                                    id = id15;
                                                                }
                                                            } else {
                                                                id = id14;
                                                            }
                                                        } else {
                                                            // This branch runs when phone3Enable is missing: id
                                                            // becomes id13, and the five lookups after it, from
                                                            // phone3EnableBalance to swipeRefresh, are skipped.
                                                            id = id13;
                                                        }
                                                    } else {
                                                        id = id12;
                                                    }
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        // A failure at phone2 leaves slot 1 fully resolved but
                                        // discarded; no branch returns a partial binding.
                                        id = id8;
                                    }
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
        // getResourceName turns the numeric ID into its resource name; if the ID does not resolve
        // it throws Resources.NotFoundException, which then replaces the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one ID is ever reported, the first in lookup order, even when several views are
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
