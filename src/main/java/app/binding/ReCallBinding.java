/*
 * Inflates the fragment_re_call layout and binds its ConstraintLayout root and twelve required
 * children into final fields: a LoadingButton, four text fields each paired with a
 * TextInputLayout, and three CheckBoxes. inflate looks the children up in a fixed order,
 * null-checks and casts each, and hands them to the private constructor only when all twelve are
 * found. The first absent one breaks out of the labeled block, and the method throws a
 * NullPointerException naming it by resource name. The binding reads no text or checked state
 * itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import profile.generated.IdRes;
import profile.generated.LayoutRes;
import views.ViewLookup;

public final class ReCallBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The only view of a library class, LoadingButton. Its cast in inflate is where a mismatch
     * between the layout and this type would surface.
     */
    @NonNull
    public final LoadingButton btnSendRequest;

    /**
     * email, name, phone and time are TextInputEditText fields, each with a separate
     * TextInputLayout field such as emailLayout. The binding keeps the two as independent lookups
     * and does not check that one sits inside the other.
     */
    @NonNull
    public final TextInputEditText email;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText name;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText phone;

    @NonNull
    public final TextInputLayout phoneLayout;

    /**
     * These are three separate CheckBox fields bound to ids question1 to question3; nothing here
     * groups them or makes them exclusive.
     */
    @NonNull
    public final CheckBox question1;

    @NonNull
    public final CheckBox question2;

    @NonNull
    public final CheckBox question3;

    @NonNull
    public final TextInputEditText time;

    @NonNull
    public final TextInputLayout timeLayout;

    /**
     * Stores its thirteen arguments. Four parameters are TextInputEditText, four are
     * TextInputLayout and three are CheckBox, so swapping two of one type compiles but binds the
     * wrong view; the order must match the call in inflate.
     */
    private ReCallBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btnSendRequest,
            @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout,
            @NonNull TextInputEditText name, @NonNull TextInputLayout nameLayout,
            @NonNull TextInputEditText phone, @NonNull TextInputLayout phoneLayout,
            @NonNull CheckBox question1, @NonNull CheckBox question2,
            @NonNull CheckBox question3, @NonNull TextInputEditText time,
            @NonNull TextInputLayout timeLayout) {
        this.rootView = rootView;
        this.btnSendRequest = btnSendRequest;
        this.email = email;
        this.emailLayout = emailLayout;
        this.name = name;
        this.nameLayout = nameLayout;
        this.phone = phone;
        this.phoneLayout = phoneLayout;
        this.question1 = question1;
        this.question2 = question2;
        this.question3 = question3;
        this.time = time;
        this.timeLayout = timeLayout;
    }

    /**
     * Returns a fully bound instance or throws; it never returns null.
     */
    public static ReCallBinding inflate(LayoutInflater inflater) {
        // The root comes back unattached, because the parent is null and attachToRoot is false;
        // its own layout parameters wait until a parent adds it.
        View rootView = inflater.inflate(LayoutRes.fragment_re_call, null, false);
        // Not initialized. The read after the block compiles because each break follows an
        // assignment to id.
        int id;
        // id holds the last looked-up view id, reported when a view is missing
        missing: {
        // Each lookup assigns id in its argument list before the null test, so a break reports
        // this step's id and the lookups below it are skipped.
        LoadingButton btnSendRequest = (LoadingButton) ViewLookup.findChildViewById(id = IdRes.btnSendRequest, rootView);
        if (btnSendRequest == null) {
            break missing;
        } else {
            TextInputEditText email = (TextInputEditText) ViewLookup.findChildViewById(
                    id = IdRes.email, rootView);
            if (email == null) {
                break missing;
            } else {
                TextInputLayout emailLayout = (TextInputLayout) ViewLookup.findChildViewById(
                        id = IdRes.emailLayout, rootView);
                if (emailLayout == null) {
                    break missing;
                } else {
                    TextInputEditText name = (TextInputEditText) ViewLookup.findChildViewById(
                            id = IdRes.name, rootView);
                    if (name == null) {
                        break missing;
                    } else {
                        TextInputLayout nameLayout = (TextInputLayout) ViewLookup.findChildViewById(
                                id = IdRes.nameLayout, rootView);
                        if (nameLayout == null) {
                            break missing;
                        } else {
                            TextInputEditText phone = (TextInputEditText) ViewLookup.findChildViewById(
                                    id = IdRes.phone, rootView);
                            if (phone == null) {
                                break missing;
                            } else {
                                TextInputLayout phoneLayout = (TextInputLayout) ViewLookup.findChildViewById(
                                        id = IdRes.phoneLayout, rootView);
                                if (phoneLayout == null) {
                                    break missing;
                                } else {
                                    // Example: with phone and phoneLayout present but question1
                                    // absent, id is IdRes.question1 here and question2 onward are
                                    // never looked up. The message names question1 even if
                                    // question3 is also absent.
                                    CheckBox question1 = (CheckBox) ViewLookup.findChildViewById(
                                            id = IdRes.question1, rootView);
                                    if (question1 == null) {
                                        break missing;
                                    } else {
                                        CheckBox question2 = (CheckBox) ViewLookup.findChildViewById(
                                                id = IdRes.question2, rootView);
                                        if (question2 == null) {
                                            break missing;
                                        } else {
                                            CheckBox question3 = (CheckBox) ViewLookup.findChildViewById(
                                                    id = IdRes.question3, rootView);
                                            if (question3 == null) {
                                                break missing;
                                            } else {
                                                TextInputEditText time = (TextInputEditText) ViewLookup.findChildViewById(
                                                        id = IdRes.time, rootView);
                                                if (time == null) {
                                                    break missing;
                                                } else {
                                                    TextInputLayout timeLayout = (TextInputLayout) ViewLookup.findChildViewById(
                                                            id = IdRes.timeLayout, rootView);
                                                    if (timeLayout == null) {
                                                        break missing;
                                                    } else {
                                                        // Reached only when all twelve lookups succeeded.
                                                        // The root cast to ConstraintLayout runs only now
                                                        // and would throw ClassCastException, not the
                                                        // missing-view error.
                                                        return new ReCallBinding((ConstraintLayout) rootView,
                                                                btnSendRequest, email, emailLayout, name, nameLayout, phone,
                                                                phoneLayout, question1, question2, question3, time,
                                                                timeLayout);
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

        // Only a break reaches here; getResourceName yields the package:type/entry name for the
        // failing id.
        String resourceName = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so inflate's signature lists none; the message is what
        // identifies the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
