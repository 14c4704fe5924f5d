/*
 * Inflates the fragment_nav_state layout and gathers its root ConstraintLayout and seven child
 * views into one object of final fields, so callers reach them without repeated lookups. inflate
 * is the only way to build an instance. It looks up each child by id in a fixed order and stops at
 * the first null. It then throws a NullPointerException naming that view's resource, and it calls
 * the private constructor only when every lookup has succeeded.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import m4.ViewLookup;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentNavStateBinding {
  public final TextView address;

  public final Guideline horizontalCenter;

  public final FrameLayout mapView;

  public final FloatingActionButton navCommands;

  public final FloatingActionButton navHeaterCommand;

  public final FloatingActionButton navTrackingCommand;

  public final ConstraintLayout root;

  public final Guideline verticalCenter;

  private FragmentNavStateBinding(ConstraintLayout rootView, TextView address,
      Guideline horizontalCenter, FrameLayout mapView, FloatingActionButton navCommands,
      FloatingActionButton navHeaterCommand, FloatingActionButton navTrackingCommand,
      ConstraintLayout root, Guideline verticalCenter) {
    this.address = address;
    this.horizontalCenter = horizontalCenter;
    this.mapView = mapView;
    this.navCommands = navCommands;
    this.navHeaterCommand = navHeaterCommand;
    this.navTrackingCommand = navTrackingCommand;
    this.root = root;
    this.verticalCenter = verticalCenter;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned tree is detached and gets
   * no layout params from a container; the caller must add root to a view group itself.
   */
  public static FragmentNavStateBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.fragment_nav_state, null, false);
    // Holds the id of the lookup being tried, so after a break it names exactly the missing view;
    // for example, if address is found but horizontalCenter is not, id equals
    // ViewIds.horizontalCenter when the block exits.
    int id;
    missingId: {
      id = ViewIds.address;
      TextView address = (TextView) ViewLookup.find(id, rootView);
      if (address == null) {
        break missingId;
      }

      id = ViewIds.horizontalCenter;
      Guideline horizontalCenter = (Guideline) ViewLookup.find(id, rootView);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = ViewIds.mapView;
      FrameLayout mapView = (FrameLayout) ViewLookup.find(id, rootView);
      if (mapView == null) {
        break missingId;
      }

      id = ViewIds.navCommands;
      FloatingActionButton navCommands = (FloatingActionButton) ViewLookup.find(id, rootView);
      if (navCommands == null) {
        break missingId;
      }

      id = ViewIds.navHeaterCommand;
      FloatingActionButton navHeaterCommand = (FloatingActionButton) ViewLookup.find(id, rootView);
      if (navHeaterCommand == null) {
        break missingId;
      }

      id = ViewIds.navTrackingCommand;
      FloatingActionButton navTrackingCommand =
          (FloatingActionButton) ViewLookup.find(id, rootView);
      if (navTrackingCommand == null) {
        break missingId;
      }

      // This cast runs before the verticalCenter lookup, so a root of another type throws
      // ClassCastException even when verticalCenter is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.verticalCenter;
      Guideline verticalCenter = (Guideline) ViewLookup.find(id, rootView);
      if (verticalCenter == null) {
        break missingId;
      }

      return new FragmentNavStateBinding((ConstraintLayout) rootView, address, horizontalCenter,
          mapView, navCommands, navHeaterCommand, navTrackingCommand, root, verticalCenter);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException instead if
    // the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
