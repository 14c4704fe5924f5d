/*
 * Binds the tariffs fragment layout, which needs a single RecyclerView child and whose root is
 * cast to ConstraintLayout; inflate is the only public way to build it.
 */
package app.binding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBindings;

public final class FragmentTariffsBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvTariffs;

  private FragmentTariffsBinding(ConstraintLayout rootView, RecyclerView rvTariffs) {
    this.rootView = rootView;
    this.rvTariffs = rvTariffs;
  }

  public static FragmentTariffsBinding inflate(LayoutInflater inflater) {
    var view = inflater
      .inflate(profile.generated.LayoutRes.fragment_tariffs, null, false);
    var id = profile.generated.IdRes.rvTariffs;
    var rvTariffs = (RecyclerView) ViewBindings.findChildViewById(id, view);
    if (rvTariffs != null) {
      return new FragmentTariffsBinding((ConstraintLayout) view, rvTariffs);
    }
    // Reached only when rvTariffs is absent; the resource name for its id goes into the
    // NullPointerException message.
    var resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "
        .concat(resourceName));
  }
}
