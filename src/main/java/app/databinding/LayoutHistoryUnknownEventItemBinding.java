/*
 * Inflates layout_history_uncknown_event_item, whose root FrameLayout is the only view bound,
 * using parent for layout params without attaching it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.resources.LayoutIds;

public final class LayoutHistoryUnknownEventItemBinding {
  public final FrameLayout root;

  private LayoutHistoryUnknownEventItemBinding(FrameLayout root) {
    this.root = root;
  }

  public static LayoutHistoryUnknownEventItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(LayoutIds.layout_history_uncknown_event_item, parent, false);
    // Stops a null root here, since the FrameLayout cast would pass null through into root.
    if (rootView == null){
      throw new NullPointerException("rootView");
    }
    return new LayoutHistoryUnknownEventItemBinding((FrameLayout) rootView);
  }
}
