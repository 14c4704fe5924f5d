/*
 * Inflates the fragment_without_skin_view layout and binds its ConstraintLayout root and fourteen
 * child views, thirteen ImageViews and one LinearLayout, to final public fields. inflate looks
 * each child up by id in field order through ViewLookup.find. It treats a null result as a missing
 * view and jumps out of a labeled block to throw a NullPointerException carrying that id's
 * resource name. Only a full set of views reaches the private constructor, so a binding never
 * holds a null child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import m4.ViewLookup;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentWithoutSkinViewBinding {
  public final ImageView alarmMode;

  public final ImageView brakes;

  public final LinearLayout centerPanel;

  public final ImageView engineMode;

  public final ImageView extSensor;

  public final ImageView extSensorEvent;

  public final ImageView handsFree;

  public final ImageView ignition;

  public final ImageView movingSensor;

  public final ImageView parking;

  public final ConstraintLayout root;

  public final ImageView shockSensor;

  public final ImageView shockSensorEvent;

  public final ImageView soundModes;

  public final ImageView tiltSensor;

  /**
   * Called only from inflate after all fourteen lookups have returned non-null views; root and the
   * first argument are the same inflated object.
   */
  private FragmentWithoutSkinViewBinding(ConstraintLayout rootView, ImageView alarmMode,
      ImageView brakes, LinearLayout centerPanel, ImageView engineMode, ImageView extSensor,
      ImageView extSensorEvent, ImageView handsFree, ImageView ignition, ImageView movingSensor,
      ImageView parking, ConstraintLayout root, ImageView shockSensor, ImageView shockSensorEvent,
      ImageView soundModes, ImageView tiltSensor) {
    this.alarmMode = alarmMode;
    this.brakes = brakes;
    this.centerPanel = centerPanel;
    this.engineMode = engineMode;
    this.extSensor = extSensor;
    this.extSensorEvent = extSensorEvent;
    this.handsFree = handsFree;
    this.ignition = ignition;
    this.movingSensor = movingSensor;
    this.parking = parking;
    this.root = root;
    this.shockSensor = shockSensor;
    this.shockSensorEvent = shockSensorEvent;
    this.soundModes = soundModes;
    this.tiltSensor = tiltSensor;
  }

  /**
   * The null parent and attachToRoot false leave the inflated tree detached, with no
   * parent-generated layout params, until the caller adds root somewhere.
   */
  public static FragmentWithoutSkinViewBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.fragment_without_skin_view, null, false);
    int id;
    // Each null lookup breaks out of this block, skipping the return and falling through to the
    // throw below. Lookups run in a fixed order, so the first missing view in that order is the
    // one reported; with both brakes and tiltSensor absent, the message names brakes.
    missingId: {
      id = ViewIds.alarmMode;
      ImageView alarmMode = (ImageView) ViewLookup.find(id, rootView);
      if (alarmMode == null) {
        break missingId;
      }

      id = ViewIds.brakes;
      ImageView brakes = (ImageView) ViewLookup.find(id, rootView);
      if (brakes == null) {
        break missingId;
      }

      id = ViewIds.centerPanel;
      // Only this child is cast to LinearLayout; a view of another type under this id throws
      // ClassCastException rather than the missing-id exception.
      LinearLayout centerPanel = (LinearLayout) ViewLookup.find(id, rootView);
      if (centerPanel == null) {
        break missingId;
      }

      id = ViewIds.engineMode;
      ImageView engineMode = (ImageView) ViewLookup.find(id, rootView);
      if (engineMode == null) {
        break missingId;
      }

      id = ViewIds.extSensor;
      ImageView extSensor = (ImageView) ViewLookup.find(id, rootView);
      if (extSensor == null) {
        break missingId;
      }

      id = ViewIds.extSensorEvent;
      ImageView extSensorEvent = (ImageView) ViewLookup.find(id, rootView);
      if (extSensorEvent == null) {
        break missingId;
      }

      id = ViewIds.handsFree;
      ImageView handsFree = (ImageView) ViewLookup.find(id, rootView);
      if (handsFree == null) {
        break missingId;
      }

      id = ViewIds.ignition;
      ImageView ignition = (ImageView) ViewLookup.find(id, rootView);
      if (ignition == null) {
        break missingId;
      }

      id = ViewIds.movingSensor;
      ImageView movingSensor = (ImageView) ViewLookup.find(id, rootView);
      if (movingSensor == null) {
        break missingId;
      }

      id = ViewIds.parking;
      ImageView parking = (ImageView) ViewLookup.find(id, rootView);
      if (parking == null) {
        break missingId;
      }

      // The root cast sits before the shockSensor lookup, so a non-ConstraintLayout root fails
      // with ClassCastException before the last four children are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.shockSensor;
      ImageView shockSensor = (ImageView) ViewLookup.find(id, rootView);
      if (shockSensor == null) {
        break missingId;
      }

      id = ViewIds.shockSensorEvent;
      ImageView shockSensorEvent = (ImageView) ViewLookup.find(id, rootView);
      if (shockSensorEvent == null) {
        break missingId;
      }

      id = ViewIds.soundModes;
      ImageView soundModes = (ImageView) ViewLookup.find(id, rootView);
      if (soundModes == null) {
        break missingId;
      }

      id = ViewIds.tiltSensor;
      ImageView tiltSensor = (ImageView) ViewLookup.find(id, rootView);
      if (tiltSensor == null) {
        break missingId;
      }

      return new FragmentWithoutSkinViewBinding((ConstraintLayout) rootView, alarmMode, brakes,
          centerPanel, engineMode, extSensor, extSensorEvent, handsFree, ignition, movingSensor,
          parking, root, shockSensor, shockSensorEvent, soundModes, tiltSensor);
    }
    // id still holds the value from the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
