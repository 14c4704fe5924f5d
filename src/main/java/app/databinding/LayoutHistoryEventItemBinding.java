/*
 * Inflates one history event row from layout_history_event_item and binds its ConstraintLayout
 * root and five children: a frame, an icon, two text views and a HistoryTrackIcon. inflate finds
 * the children by id in a fixed order and breaks out of a labeled block on the first null. It then
 * throws a NullPointerException with that id's resource name, so a returned binding always holds
 * six non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import m4.ViewLookup;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import ru.melritra.feature.control.ui.views.HistoryTrackIcon;

public final class LayoutHistoryEventItemBinding {
  public final ConstraintLayout root;

  public final FrameLayout frameLayout;

  public final ImageView icon;

  public final TextView subTitle;

  public final TextView title;

  public final HistoryTrackIcon trackView;

  private LayoutHistoryEventItemBinding(ConstraintLayout root, FrameLayout frameLayout,
      ImageView icon, TextView subTitle, TextView title, HistoryTrackIcon trackView) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
    this.trackView = trackView;
  }

  /**
   * parent is used only to generate layout params for the root; attachToRoot false leaves adding
   * the row to the caller.
   */
  public static LayoutHistoryEventItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(LayoutIds.layout_history_event_item, parent, false);
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it identifies the view
    // that was not found; if icon and title are both missing, icon is reported because it is
    // checked first.
    missingId: {
      id = ViewIds.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewLookup.find(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = (ImageView) ViewLookup.find(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.subTitle;
      TextView subTitle = (TextView) ViewLookup.find(id, rootView);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) ViewLookup.find(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.trackView;
      HistoryTrackIcon trackView = (HistoryTrackIcon) ViewLookup.find(id, rootView);
      if (trackView == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, so a missing child is reported
      // before any root type mismatch.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutHistoryEventItemBinding(root, frameLayout, icon, subTitle, title,
          trackView);
    }
    // The message holds the resource name of the last id tried, for example the trackView entry
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
