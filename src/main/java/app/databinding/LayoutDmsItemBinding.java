/*
 * Inflates layout_dms_item using a parent for layout params without attaching it, and wraps the
 * root TextView, which serves as both root and dmsNumber.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.LayoutIds;

public final class LayoutDmsItemBinding {
  public final TextView dmsNumber;

  public final TextView root;

  private LayoutDmsItemBinding(TextView root, TextView dmsNumber) {
    this.dmsNumber = dmsNumber;
    this.root = root;
  }

  public static LayoutDmsItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(LayoutIds.layout_dms_item, parent, false);
    // Rejects a null root here; otherwise both casts would pass and store null in both fields.
    if (rootView == null){
      throw new NullPointerException("rootView");
    }
    return new LayoutDmsItemBinding((TextView) rootView, (TextView) rootView);
  }
}
