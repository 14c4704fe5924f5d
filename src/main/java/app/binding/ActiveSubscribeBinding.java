/*
 * Inflates the fragment_active_subscribe layout and returns its root LinearLayout together with
 * five TextViews found by id, each held in a final field. The constructor is private, so the
 * static inflate method is the only way to build an instance. It looks up each view in a fixed
 * order and either returns a binding with every field set or throws, naming the first id whose
 * lookup returned null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import views.ViewFinder;
import profile.generated.IdRes;
import profile.generated.LayoutRes;

public final class ActiveSubscribeBinding {
  public final LinearLayout rootView;

  public final TextView description;

  public final TextView period;

  public final TextView responseCenter;

  public final TextView status;

  public final TextView tariff;

  private ActiveSubscribeBinding(LinearLayout rootView, TextView description, TextView period,
      TextView responseCenter, TextView status, TextView tariff) {
    this.rootView = rootView;
    this.description = description;
    this.period = period;
    this.responseCenter = responseCenter;
    this.status = status;
    this.tariff = tariff;
  }

  /**
   * The layout is inflated with a null parent and attachToRoot set to false, so the caller must
   * add rootView to a container itself.
   */
  public static ActiveSubscribeBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(LayoutRes.fragment_active_subscribe, null, false);
    int id = IdRes.description;
    TextView description = (TextView) ViewFinder.findChildView(id, view);
    if (description != null) {
      id = IdRes.period;
      TextView period = (TextView) ViewFinder.findChildView(id, view);
      if (period != null) {
        id = IdRes.responseCenter;
        TextView responseCenter = (TextView) ViewFinder.findChildView(id, view);
        if (responseCenter != null) {
          id = IdRes.status;
          TextView status = (TextView) ViewFinder.findChildView(id, view);
          if (status != null) {
            id = IdRes.tariff;
            TextView tariff = (TextView) ViewFinder.findChildView(id, view);
            if (tariff != null) {
              return new ActiveSubscribeBinding((LinearLayout) view, description, period, responseCenter, status, tariff
              );
            }
          }
        }
      }
    }
    // Here id still holds the lookup that failed. For example, a null period leaves id at
    // IdRes.period, so the message names that resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
