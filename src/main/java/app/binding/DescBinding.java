/*
 * Inflates the fragment_desc layout, whose top element is a RelativeLayout, and binds twelve child
 * views: the addYear and buttons layouts, the costYear and title text views, an infoPanel
 * ConstraintLayout and seven numbered plusItem layouts. The inflate method does one lookup per
 * view in a fixed order, with a null test after each, so the constructor runs only when all twelve
 * are found. The shared id variable tracks which lookup is in progress and names the missing view
 * if the chain breaks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;
import profile.generated.IdRes;
import profile.generated.LayoutRes;

public final class DescBinding {
  public final RelativeLayout rootView;

  public final LinearLayout addYear;

  public final LinearLayout buttons;

  public final TextView costYear;

  public final ConstraintLayout infoPanel;

  public final LinearLayout plusItem1;

  public final LinearLayout plusItem2;

  public final LinearLayout plusItem3;

  public final LinearLayout plusItem4;

  public final LinearLayout plusItem5;

  public final LinearLayout plusItem6;

  public final LinearLayout plusItem7;

  public final TextView title;

  /**
   * The parameters follow the field order, with the root first. The inflate method passes them by
   * position, so any change to the order must be made in both places.
   */
  private DescBinding(RelativeLayout rootView, LinearLayout addYear, LinearLayout buttons,
      TextView costYear, ConstraintLayout infoPanel, LinearLayout plusItem1,
      LinearLayout plusItem2, LinearLayout plusItem3, LinearLayout plusItem4,
      LinearLayout plusItem5, LinearLayout plusItem6, LinearLayout plusItem7, TextView title) {
    this.rootView = rootView;
    this.addYear = addYear;
    this.buttons = buttons;
    this.costYear = costYear;
    this.infoPanel = infoPanel;
    this.plusItem1 = plusItem1;
    this.plusItem2 = plusItem2;
    this.plusItem3 = plusItem3;
    this.plusItem4 = plusItem4;
    this.plusItem5 = plusItem5;
    this.plusItem6 = plusItem6;
    this.plusItem7 = plusItem7;
    this.title = title;
  }

  public static DescBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent, and the RelativeLayout cast in the return assumes
    // that root type.
    View view = inflater.inflate(LayoutRes.fragment_desc, null, false);
    int id = IdRes.addYear;
    LinearLayout addYear = (LinearLayout) ViewFinder.findChildView(id, view);
    if (addYear != null) {
      id = IdRes.buttons;
      LinearLayout buttons = (LinearLayout) ViewFinder.findChildView(id, view);
      if (buttons != null) {
        id = IdRes.costYear;
        TextView costYear = (TextView) ViewFinder.findChildView(id, view);
        if (costYear != null) {
          id = IdRes.infoPanel;
          ConstraintLayout infoPanel = (ConstraintLayout) ViewFinder.findChildView(id, view);
          if (infoPanel != null) {
            // The resource ids use underscores (plus_item_1 to plus_item_7) while the fields are
            // named plusItem1 to plusItem7. Each numbered field gets the id with the same number.
            id = IdRes.plus_item_1;
            LinearLayout plusItem1 = (LinearLayout) ViewFinder.findChildView(id, view);
            if (plusItem1 != null) {
              id = IdRes.plus_item_2;
              LinearLayout plusItem2 = (LinearLayout) ViewFinder.findChildView(id, view);
              if (plusItem2 != null) {
                id = IdRes.plus_item_3;
                LinearLayout plusItem3 = (LinearLayout) ViewFinder.findChildView(id, view);
                if (plusItem3 != null) {
                  id = IdRes.plus_item_4;
                  LinearLayout plusItem4 = (LinearLayout) ViewFinder.findChildView(id, view);
                  if (plusItem4 != null) {
                    id = IdRes.plus_item_5;
                    LinearLayout plusItem5 = (LinearLayout) ViewFinder.findChildView(id, view);
                    if (plusItem5 != null) {
                      id = IdRes.plus_item_6;
                      LinearLayout plusItem6 = (LinearLayout) ViewFinder.findChildView(id, view);
                      if (plusItem6 != null) {
                        id = IdRes.plus_item_7;
                        LinearLayout plusItem7 = (LinearLayout) ViewFinder.findChildView(id, view);
                        if (plusItem7 != null) {
                          id = IdRes.title;
                          TextView title = (TextView) ViewFinder.findChildView(id, view);
                          // The title is checked last. A layout missing both infoPanel and title
                          // reports only infoPanel, the first missing view in lookup order.
                          if (title != null) {
                            return new DescBinding((RelativeLayout) view, addYear, buttons, costYear, infoPanel, plusItem1, plusItem2, plusItem3, plusItem4, plusItem5, plusItem6, plusItem7, title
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
        }
      }
    }
    // This line is reached after any of the twelve null checks fails. Nothing reassigns id after a
    // miss, so the reported name is always the first missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
