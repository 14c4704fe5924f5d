/*
 * Wraps the special-marks fragment layout: inflate builds the view tree, looks up five required
 * children by id, and returns them with the root as public final fields. The constructor is
 * private, so inflate is the only way to get an instance, and it either returns a binding whose
 * fields are all non-null or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ViewBindings;

public final class FragmentSpecialMarksBinding {
  public final ConstraintLayout rootView;

  public final Button btnDone;

  public final LinearLayout llProgress;

  public final TextInputEditText marks;

  public final TextInputLayout nameLayout;

  public final TextView tvProgress;

  private FragmentSpecialMarksBinding(
    ConstraintLayout rootView,
    Button btnDone,
    LinearLayout llProgress,
    TextInputEditText marks,
    TextInputLayout nameLayout,
    TextView tvProgress
  ) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.llProgress = llProgress;
    this.marks = marks;
    this.nameLayout = nameLayout;
    this.tvProgress = tvProgress;
  }

  public static FragmentSpecialMarksBinding inflate(
    LayoutInflater inflater
  ) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and the
    // caller must add rootView to a container itself.
    var view = inflater
      .inflate(
        profile.generated.LayoutRes.fragment_special_marks,
        null,
        false
      );
    // id is reassigned before each lookup, so when a lookup returns null the code drops out of the
    // nested checks with id still naming that view; for example a missing marks field leaves id at
    // IdRes.marks, and the message reports it.
    var id = profile.generated.IdRes.btnDone;
    var btnDone = (Button) ViewBindings.findChildViewById(id, view);
    if (btnDone != null) {
      id = profile.generated.IdRes.llProgress;
      var llProgress = (LinearLayout) ViewBindings
        .findChildViewById(id, view);
      if (llProgress != null) {
        id = profile.generated.IdRes.marks;
        var marks = (TextInputEditText) ViewBindings
          .findChildViewById(id, view);
        if (marks != null) {
          id = profile.generated.IdRes.nameLayout;
          var nameLayout = (TextInputLayout) ViewBindings
            .findChildViewById(id, view);
          if (nameLayout != null) {
            id = profile.generated.IdRes.tvProgress;
            var tvProgress = (TextView) ViewBindings
              .findChildViewById(id, view);
            if (tvProgress != null) {
              return new FragmentSpecialMarksBinding(
                (ConstraintLayout) view, btnDone, llProgress, marks, nameLayout
                , tvProgress
              );
            }
          }
        }
      }
    }
    var resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "
        .concat(resourceName));
  }
}
