/*
 * Inflates the help layout, which has a LinearLayout root, and binds four LinearLayout children
 * plus the root itself. inflate checks the four children in order, casts the inflated view to get
 * the root, and constructs the binding. The first missing child ends the block and leads to a
 * NullPointerException naming that child's resource.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.config.LayoutIds;
import app.config.ViewIds;
import app.util.ViewFinder;

public final class HelpBinding {
  @NonNull
  public final LinearLayout lvGsm;

  @NonNull
  public final LinearLayout lvInstruction;

  @NonNull
  public final LinearLayout lvServiceMode;

  @NonNull
  public final LinearLayout lvTokenDisable;

  /**
   * The inflated top-level view. It is set from a cast in inflate, not from a child lookup.
   */
  @NonNull
  public final LinearLayout root;

  private HelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvGsm,
      @NonNull LinearLayout lvInstruction, @NonNull LinearLayout lvServiceMode,
      @NonNull LinearLayout lvTokenDisable, @NonNull LinearLayout root) {
    this.lvGsm = lvGsm;
    this.lvInstruction = lvInstruction;
    this.lvServiceMode = lvServiceMode;
    this.lvTokenDisable = lvTokenDisable;
    this.root = root;
  }

  @NonNull
  public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(LayoutIds.fragment_help, null, false);
    int viewId = ViewIds.lvGsm;
    // A missing child view leaves this block and ends in the exception below.
    missingId: {
      LinearLayout lvGsm = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (lvGsm == null) {
        break missingId;
      }

      viewId = ViewIds.lvInstruction;
      LinearLayout lvInstruction = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (lvInstruction == null) {
        break missingId;
      }

      viewId = ViewIds.lvServiceMode;
      LinearLayout lvServiceMode = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (lvServiceMode == null) {
        break missingId;
      }

      viewId = ViewIds.lvTokenDisable;
      LinearLayout lvTokenDisable = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (lvTokenDisable == null) {
        break missingId;
      }

      // The cast comes after every child check, so viewId here still holds the last lookup's ID. A
      // non-LinearLayout root throws ClassCastException.
      LinearLayout root = (LinearLayout) view;

      return new HelpBinding(root, lvGsm, lvInstruction, lvServiceMode, lvTokenDisable,
          root);
    }

    // For example, a missing lvServiceMode leaves viewId at ViewIds.lvServiceMode, so the message
    // names that resource. Only the first absent child is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
}
