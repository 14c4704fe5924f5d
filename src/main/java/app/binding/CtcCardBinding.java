/*
 * Inflates the fragment_ctc_card layout and binds the same three views as the client card binding:
 * a ConstraintLayout root, btnNext and llPhotos. The inflate method returns a binding only when
 * both lookups succeed; otherwise it throws with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;
import profile.generated.IdRes;
import profile.generated.LayoutRes;

public final class CtcCardBinding {
  public final ConstraintLayout rootView;

  public final Button btnNext;

  public final LinearLayout llPhotos;

  private CtcCardBinding(ConstraintLayout rootView, Button btnNext, LinearLayout llPhotos) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llPhotos = llPhotos;
  }

  public static CtcCardBinding inflate(LayoutInflater inflater) {
    // The layout's top element must be a ConstraintLayout for the cast in the return to succeed.
    View view = inflater.inflate(LayoutRes.fragment_ctc_card, null, false);
    int id = IdRes.btnNext;
    Button btnNext = (Button) ViewFinder.findChildView(id, view);
    if (btnNext != null) {
      id = IdRes.llPhotos;
      LinearLayout llPhotos = (LinearLayout) ViewFinder.findChildView(id, view);
      if (llPhotos != null) {
        return new CtcCardBinding((ConstraintLayout) view, btnNext, llPhotos);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
