/*
 * Inflates the edit-device layout and binds its ConstraintLayout root and five children: a card
 * panel, a text field, its input layout wrapper, a save button and a panel container. inflate
 * checks each child for null in a fixed order and builds the binding only when all five were
 * found. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.config.LayoutIds;
import app.config.ViewIds;
import app.util.ViewFinder;

/**
 * All fields are final and non-null, because the private constructor is reached only through
 * inflate's checks.
 */
public final class EditDeviceBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView controlViewPanel;

  @NonNull
  public final TextInputEditText deviceName;

  @NonNull
  public final TextInputLayout loginLayout;

  @NonNull
  public final LoadingButton saveButton;

  @NonNull
  public final LinearLayout skinViewTypePanel;

  /**
   * Copies references only; validation is done before this is called.
   */
  private EditDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView controlViewPanel, @NonNull TextInputEditText deviceName,
      @NonNull TextInputLayout loginLayout, @NonNull LoadingButton saveButton,
      @NonNull LinearLayout skinViewTypePanel) {
    this.rootView = rootView;
    this.controlViewPanel = controlViewPanel;
    this.deviceName = deviceName;
    this.loginLayout = loginLayout;
    this.saveButton = saveButton;
    this.skinViewTypePanel = skinViewTypePanel;
  }

  @NonNull
  public static EditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated unattached, with a null parent, so the caller attaches rootView.
    View view = inflater.inflate(LayoutIds.fragment_edit_device, null, false);
    // Starting with the first child's ID keeps viewId pointing at the current lookup, so a failure
    // reports that lookup.
    int viewId = ViewIds.controlViewPanel;
    // A missing child view leaves this block and ends in the exception below.
    missingId: {
      // The first null result stops the remaining lookups. With two children missing, only the
      // earlier one in this order appears in the message.
      MaterialCardView controlViewPanel = (MaterialCardView) ViewFinder.findChildViewById(viewId, view);
      if (controlViewPanel == null) {
        break missingId;
      }

      viewId = ViewIds.deviceName;
      TextInputEditText deviceName = (TextInputEditText) ViewFinder.findChildViewById(viewId, view);
      if (deviceName == null) {
        break missingId;
      }

      viewId = ViewIds.loginLayout;
      TextInputLayout loginLayout = (TextInputLayout) ViewFinder.findChildViewById(viewId, view);
      if (loginLayout == null) {
        break missingId;
      }

      viewId = ViewIds.saveButton;
      LoadingButton saveButton = (LoadingButton) ViewFinder.findChildViewById(viewId, view);
      if (saveButton == null) {
        break missingId;
      }

      viewId = ViewIds.skinViewTypePanel;
      LinearLayout skinViewTypePanel = (LinearLayout) ViewFinder.findChildViewById(viewId, view);
      if (skinViewTypePanel == null) {
        break missingId;
      }

      // All five lookups passed. The root cast here fails with ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new EditDeviceBinding((ConstraintLayout) view, controlViewPanel, deviceName, loginLayout,
          saveButton, skinViewTypePanel);
    }

    // For example, a missing saveButton leaves viewId at ViewIds.saveButton, whose resource name
    // the message shows.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
}
