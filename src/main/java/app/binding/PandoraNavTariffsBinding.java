/*
 * Inflates the fragment_pandora_nav_tariffs layout and binds its ConstraintLayout root and a
 * single RecyclerView. With only one lookup, inflate either returns the binding or throws, naming
 * the rvTariffs id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;
import profile.generated.IdRes;
import profile.generated.LayoutRes;

public final class PandoraNavTariffsBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvTariffs;

  private PandoraNavTariffsBinding(ConstraintLayout rootView, RecyclerView rvTariffs) {
    this.rootView = rootView;
    this.rvTariffs = rvTariffs;
  }

  public static PandoraNavTariffsBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(LayoutRes.fragment_pandora_nav_tariffs, null, false);
    int id = IdRes.rvTariffs;
    RecyclerView rvTariffs = (RecyclerView) ViewFinder.findChildView(id, view);
    if (rvTariffs != null) {
      return new PandoraNavTariffsBinding((ConstraintLayout) view, rvTariffs);
    }
    // This line is reached only when rvTariffs is null, so id is always IdRes.rvTariffs here.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
