/*
 * View binding for the fragment_pin layout: inflate builds the view tree, looks up the loadingView
 * ProgressBar and the pinFragment FrameLayout by ID, and returns a binding holding them with the
 * root ConstraintLayout.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.main.AppIdRes;
import app.main.AppLayoutRes;

import app.viewbinding.ViewBindings;

public final class FragmentPinBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final FrameLayout pinFragment;

    private FragmentPinBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.loadingView = progressBar;
        this.pinFragment = frameLayout;
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add rootView to a container
        // itself.
        View inflater = layoutInflater.inflate(AppLayoutRes.fragment_pin, null, false);
        // i tracks the ID being looked up, so the exception below names the first view that was
        // missing.
        int i = AppIdRes.loadingView;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(i, inflater);
        if (progressBar != null) {
            i = AppIdRes.pinFragment;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(i, inflater);
            if (frameLayout != null) {
                // The root is cast to ConstraintLayout; a layout whose root is another type throws
                // ClassCastException.
                return new FragmentPinBinding((ConstraintLayout) inflater, progressBar, frameLayout);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflater.getResources().getResourceName(i)));
    }
}
