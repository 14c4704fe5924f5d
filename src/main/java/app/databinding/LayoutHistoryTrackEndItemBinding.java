/*
 * Inflates the track-end row from layout_history_track_end_item and binds its ConstraintLayout
 * root with six children. Besides the frame, icon, title, subtitle and HistoryTrackIcon, it
 * includes a trackInfo text view. inflate resolves each child by id in sequence and exits a
 * labeled block at the first null. It then throws a NullPointerException carrying that id's
 * resource name, so a built binding has no null fields.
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

public final class LayoutHistoryTrackEndItemBinding {
  public final ConstraintLayout root;

  public final FrameLayout frameLayout;

  public final ImageView icon;

  public final TextView subTitle;

  public final TextView title;

  public final TextView trackInfo;

  public final HistoryTrackIcon trackView;

  private LayoutHistoryTrackEndItemBinding(ConstraintLayout root, FrameLayout frameLayout,
      ImageView icon, TextView subTitle, TextView title, TextView trackInfo,
      HistoryTrackIcon trackView) {
    this.root = root;
    this.frameLayout = frameLayout;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
    this.trackInfo = trackInfo;
    this.trackView = trackView;
  }

  /**
   * parent supplies layout params only; attachToRoot false keeps the inflated row out of parent
   * until the caller attaches it.
   */
  public static LayoutHistoryTrackEndItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(LayoutIds.layout_history_track_end_item, parent, false);
    int id;
    // The order of checks decides what is reported: with trackInfo and trackView both missing, id
    // last holds ViewIds.trackInfo and that name appears in the message.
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

      id = ViewIds.trackInfo;
      // trackInfo is the one lookup in this row that the start and plain event rows lack; its
      // absence from the layout fails inflation.
      TextView trackInfo = (TextView) ViewLookup.find(id, rootView);
      if (trackInfo == null) {
        break missingId;
      }

      id = ViewIds.trackView;
      HistoryTrackIcon trackView = (HistoryTrackIcon) ViewLookup.find(id, rootView);
      if (trackView == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutHistoryTrackEndItemBinding(root, frameLayout, icon, subTitle, title,
          trackInfo, trackView);
    }
    // Resolved from the id in effect at the break; an id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
