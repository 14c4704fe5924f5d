/*
 * Inflates the fragment_password layout and binds its ConstraintLayout root and three required
 * children: a Button, a TextInputLayout and a TextInputEditText. inflate looks them up in a fixed
 * order, null-checks each, and builds the binding through the private constructor only when all
 * three exist. Otherwise the first null lookup ends in a NullPointerException naming that view's
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import profile.generated.IdRes;
import profile.generated.LayoutRes;
import views.ViewLookup;

public final class PasswordBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputEditText password;

    private PasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText password) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.nameLayout = nameLayout;
        this.password = password;
    }

    public static PasswordBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutRes.fragment_password, null, false);
        int id;
        // id holds the last looked-up view id, reported when a view is missing
        missing: {
        // The lookup order btnNext, nameLayout, password decides what is reported. With both
        // nameLayout and password absent, the message names nameLayout and password is never
        // looked up.
        Button btnNext = (Button) ViewLookup.findChildViewById(id = IdRes.btnNext, rootView);
        if (btnNext == null) {
            break missing;
        } else {
            TextInputLayout nameLayout = (TextInputLayout) ViewLookup.findChildViewById(
                    id = IdRes.nameLayout, rootView);
            if (nameLayout == null) {
                break missing;
            } else {
                TextInputEditText password = (TextInputEditText) ViewLookup.findChildViewById(
                        id = IdRes.password, rootView);
                if (password == null) {
                    break missing;
                } else {
                    // The root cast to ConstraintLayout runs only after all three children are
                    // found, and it fails with ClassCastException rather than the missing-view
                    // message.
                    return new PasswordBinding((ConstraintLayout) rootView, btnNext, nameLayout,
                            password);
                }
            }
        }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
