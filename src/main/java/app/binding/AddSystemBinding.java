/*
 * Inflates the fragment_add_system layout into a holder for the root LinearLayout and nine child
 * views: linear layouts, text views, an image, a constraint panel and a NumberPicker. Only the
 * static inflate method builds it. Each view is fetched by id in a fixed sequence and checked for
 * null before the next lookup, so a binding is created only when every field can be set. On a
 * miss, the id left over from the failed step is turned into a resource name for the exception
 * message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;
import profile.generated.IdRes;
import profile.generated.LayoutRes;

public final class AddSystemBinding {
  public final LinearLayout rootView;

  public final LinearLayout buttons;

  public final LinearLayout buy;

  public final TextView cost;

  public final ImageView imageView;

  public final ConstraintLayout infoPanel;

  public final LinearLayout linearLayout3;

  public final TextView profit;

  public final NumberPicker systemCounts;

  public final TextView title;

  private AddSystemBinding(LinearLayout rootView, LinearLayout buttons, LinearLayout buy,
      TextView cost, ImageView imageView, ConstraintLayout infoPanel, LinearLayout linearLayout3,
      TextView profit, NumberPicker systemCounts, TextView title) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.buy = buy;
    this.cost = cost;
    this.imageView = imageView;
    this.infoPanel = infoPanel;
    this.linearLayout3 = linearLayout3;
    this.profit = profit;
    this.systemCounts = systemCounts;
    this.title = title;
  }

  public static AddSystemBinding inflate(LayoutInflater inflater) {
    // The root is created with no parent. The LinearLayout cast in the return assumes the layout's
    // top element is a LinearLayout; otherwise it throws a ClassCastException.
    View view = inflater.inflate(LayoutRes.fragment_add_system, null, false);
    int id = IdRes.buttons;
    // Each cast is applied to the lookup result before the null test. Casting null succeeds, so a
    // missing view reaches the null branch instead of failing here.
    LinearLayout buttons = (LinearLayout) ViewFinder.findChildView(id, view);
    if (buttons != null) {
      id = IdRes.buy;
      LinearLayout buy = (LinearLayout) ViewFinder.findChildView(id, view);
      if (buy != null) {
        id = IdRes.cost;
        TextView cost = (TextView) ViewFinder.findChildView(id, view);
        if (cost != null) {
          id = IdRes.imageView;
          ImageView imageView = (ImageView) ViewFinder.findChildView(id, view);
          if (imageView != null) {
            id = IdRes.infoPanel;
            ConstraintLayout infoPanel = (ConstraintLayout) ViewFinder.findChildView(id, view);
            if (infoPanel != null) {
              id = IdRes.linearLayout3;
              LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildView(id, view);
              if (linearLayout3 != null) {
                id = IdRes.profit;
                TextView profit = (TextView) ViewFinder.findChildView(id, view);
                if (profit != null) {
                  id = IdRes.systemCounts;
                  NumberPicker systemCounts = (NumberPicker) ViewFinder.findChildView(id, view);
                  if (systemCounts != null) {
                    id = IdRes.title;
                    TextView title = (TextView) ViewFinder.findChildView(id, view);
                    if (title != null) {
                      return new AddSystemBinding((LinearLayout) view, buttons, buy, cost, imageView, infoPanel, linearLayout3, profit, systemCounts, title
                      );
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This line is reached from any of the nine failed checks. For example, if systemCounts is
    // missing, id equals IdRes.systemCounts here.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
