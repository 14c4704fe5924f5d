/*
 * Inflates the fragment_pandora_satellite layout and binds four Buttons and two TextViews under a
 * ConstraintLayout root. The inflate method resolves btnActivation, btnLearnAt60, btnMore,
 * btnReCall, tvDescription and tvSubDescription in that order, with a null test after each. The
 * private constructor is called only if all six exist. A miss stops the chain, and getResourceName
 * reports the id of that step in the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;
import profile.generated.IdRes;
import profile.generated.LayoutRes;

public final class PandoraSatelliteBinding {
  public final ConstraintLayout rootView;

  public final Button btnActivation;

  public final Button btnLearnAt60;

  public final Button btnMore;

  public final Button btnReCall;

  public final TextView tvDescription;

  public final TextView tvSubDescription;

  private PandoraSatelliteBinding(ConstraintLayout rootView, Button btnActivation,
      Button btnLearnAt60, Button btnMore, Button btnReCall, TextView tvDescription,
      TextView tvSubDescription) {
    this.rootView = rootView;
    this.btnActivation = btnActivation;
    this.btnLearnAt60 = btnLearnAt60;
    this.btnMore = btnMore;
    this.btnReCall = btnReCall;
    this.tvDescription = tvDescription;
    this.tvSubDescription = tvSubDescription;
  }

  public static PandoraSatelliteBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(LayoutRes.fragment_pandora_satellite, null, false);
    int id = IdRes.btnActivation;
    Button btnActivation = (Button) ViewFinder.findChildView(id, view);
    if (btnActivation != null) {
      // The resource id is btnLearnAt_60 while the field is btnLearnAt60, so renaming either one
      // means updating the mapping here as well.
      id = IdRes.btnLearnAt_60;
      Button btnLearnAt60 = (Button) ViewFinder.findChildView(id, view);
      if (btnLearnAt60 != null) {
        id = IdRes.btnMore;
        Button btnMore = (Button) ViewFinder.findChildView(id, view);
        if (btnMore != null) {
          id = IdRes.btnReCall;
          Button btnReCall = (Button) ViewFinder.findChildView(id, view);
          if (btnReCall != null) {
            id = IdRes.tvDescription;
            TextView tvDescription = (TextView) ViewFinder.findChildView(id, view);
            if (tvDescription != null) {
              id = IdRes.tvSubDescription;
              TextView tvSubDescription = (TextView) ViewFinder.findChildView(id, view);
              if (tvSubDescription != null) {
                // The argument order must match the constructor's parameter list, which follows
                // the field order.
                return new PandoraSatelliteBinding((ConstraintLayout) view, btnActivation, btnLearnAt60, btnMore, btnReCall, tvDescription, tvSubDescription
                );
              }
            }
          }
        }
      }
    }
    // For example, if only tvSubDescription is missing, the five earlier checks pass and id is
    // left at IdRes.tvSubDescription.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
