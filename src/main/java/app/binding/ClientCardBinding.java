/*
 * Inflates the fragment_client_card layout and, through the static inflate method, binds its
 * ConstraintLayout root, a Button and a LinearLayout. btnNext is checked before llPhotos. The
 * first null lookup stops the chain, and its id is reported in a NullPointerException.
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

public final class ClientCardBinding {
  public final ConstraintLayout rootView;

  public final Button btnNext;

  public final LinearLayout llPhotos;

  private ClientCardBinding(ConstraintLayout rootView, Button btnNext, LinearLayout llPhotos) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llPhotos = llPhotos;
  }

  public static ClientCardBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(LayoutRes.fragment_client_card, null, false);
    int id = IdRes.btnNext;
    Button btnNext = (Button) ViewFinder.findChildView(id, view);
    if (btnNext != null) {
      id = IdRes.llPhotos;
      LinearLayout llPhotos = (LinearLayout) ViewFinder.findChildView(id, view);
      if (llPhotos != null) {
        return new ClientCardBinding((ConstraintLayout) view, btnNext, llPhotos);
      }
    }
    // If btnNext is present but llPhotos is not, id has already moved to IdRes.llPhotos, so that
    // name is reported.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
