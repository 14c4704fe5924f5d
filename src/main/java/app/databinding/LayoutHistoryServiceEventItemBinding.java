/*
 * Inflates a service-event row from layout_history_service_event_item and binds its
 * ConstraintLayout root with six children. These are a MaterialCardView, a frame, an icon, title
 * and subtitle text views and a HistoryTrackIcon. inflate checks the card first, then the other
 * children in order. It stops at the first null found by ViewLookup.find and throws a
 * NullPointerException naming that id, so only complete bindings reach the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import m4.ViewLookup;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import ru.melritra.feature.control.ui.views.HistoryTrackIcon;

public final class LayoutHistoryServiceEventItemBinding {
  public final ConstraintLayout root;

  public final MaterialCardView card;

  public final FrameLayout frameLayout;

  public final ImageView icon;

  public final TextView subTitle;

  public final TextView title;

  public final HistoryTrackIcon trackView;

  private LayoutHistoryServiceEventItemBinding(ConstraintLayout root, MaterialCardView card,
      FrameLayout frameLayout, ImageView icon, TextView subTitle, TextView title,
      HistoryTrackIcon trackView) {
    this.root = root;
    this.card = card;
    this.frameLayout = frameLayout;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
    this.trackView = trackView;
  }

  /**
   * Inflates against parent so the root gets that container's layout params, but does not attach
   * it; the caller adds root when it is ready.
   */
  public static LayoutHistoryServiceEventItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(LayoutIds.layout_history_service_event_item, parent, false);
    int id;
    // A null lookup jumps past the constructor call to the throw below. Because card is looked up
    // first, a layout without it reports the card's id even if later views are also absent.
    missingId: {
      id = ViewIds.card;
      MaterialCardView card = (MaterialCardView) ViewLookup.find(id, rootView);
      if (card == null) {
        break missingId;
      }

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

      // Casting after the lookups means a missing child produces the NullPointerException, while a
      // wrongly typed root produces ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutHistoryServiceEventItemBinding(root, card, frameLayout, icon, subTitle,
          title, trackView);
    }
    // Uses the id left from the failing step to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
