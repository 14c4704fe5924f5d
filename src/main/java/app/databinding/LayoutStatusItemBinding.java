/*
 * Inflates a status row from layout_status_item and binds its LinearLayout root with an icon and a
 * title. inflate looks up the icon, then the title, and breaks out of a labeled block on the first
 * null. It then throws a NullPointerException with that id's resource name, so a returned binding
 * always has both children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import m4.ViewLookup;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LayoutStatusItemBinding {
  public final LinearLayout root;

  public final ImageView icon;

  public final TextView title;

  private LayoutStatusItemBinding(LinearLayout root, ImageView icon, TextView title) {
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  /**
   * parent provides layout params for the root; attachToRoot false leaves attaching the row to the
   * caller.
   */
  public static LayoutStatusItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(LayoutIds.layout_status_item, parent, false);
    int id;
    // The icon is checked before the title, so a row missing both reports the icon's id.
    missingId: {
      id = ViewIds.icon;
      ImageView icon = (ImageView) ViewLookup.find(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) ViewLookup.find(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed, so a root of another type throws
      // ClassCastException only once both children exist.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutStatusItemBinding(root, icon, title);
    }
    // id still holds the value of the failed step, which is either the icon id or the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
