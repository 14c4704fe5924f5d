/*
 * Inflates the fragment_passport_card layout and binds its ConstraintLayout root plus two required
 * children, a Button and a LinearLayout, into final fields. inflate looks them up in order,
 * btnNext then llPhotos, and calls the private constructor only if both are non-null. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import profile.generated.IdRes;
import profile.generated.LayoutRes;
import views.ViewLookup;

public final class PassportCardBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout llPhotos;

    private PassportCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull LinearLayout llPhotos) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.llPhotos = llPhotos;
    }

    public static PassportCardBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutRes.fragment_passport_card, null, false);
        int id;
        // id holds the last looked-up view id, reported when a view is missing
        missing: {
        Button btnNext = (Button) ViewLookup.findChildViewById(id = IdRes.btnNext, rootView);
        if (btnNext == null) {
            break missing;
        } else {
            LinearLayout llPhotos = (LinearLayout) ViewLookup.findChildViewById(
                    id = IdRes.llPhotos, rootView);
            if (llPhotos == null) {
                break missing;
            } else {
                // The root cast to ConstraintLayout comes after both child checks, so a root of
                // another type throws ClassCastException only once both children are found.
                return new PassportCardBinding((ConstraintLayout) rootView, btnNext, llPhotos);
            }
        }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
