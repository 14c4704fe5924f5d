/*
 * Inflates the heater stop layout, which has a ScrollView root, and binds its two
 * SettingsSliderView children. inflate builds the binding only if both lookups return views, and
 * throws a NullPointerException naming the missing one otherwise.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import app.config.LayoutIds;
import app.config.ViewIds;
import app.util.ViewFinder;
import ru.melritra.ui.views.settings.SettingsSliderView;

public final class HeaterStopBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SettingsSliderView heaterStopTemp;

  @NonNull
  public final SettingsSliderView heaterStopTime;

  private HeaterStopBinding(@NonNull ScrollView rootView,
      @NonNull SettingsSliderView heaterStopTemp, @NonNull SettingsSliderView heaterStopTime) {
    this.rootView = rootView;
    this.heaterStopTemp = heaterStopTemp;
    this.heaterStopTime = heaterStopTime;
  }

  @NonNull
  public static HeaterStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must place rootView.
    View view = inflater.inflate(LayoutIds.fragment_heater_stop, null, false);
    int viewId = ViewIds.heaterStopTemp;
    // A missing child view leaves this block and ends in the exception below.
    missingId: {
      SettingsSliderView heaterStopTemp = (SettingsSliderView) ViewFinder.findChildViewById(viewId, view);
      if (heaterStopTemp == null) {
        break missingId;
      }

      viewId = ViewIds.heaterStopTime;
      SettingsSliderView heaterStopTime = (SettingsSliderView) ViewFinder.findChildViewById(viewId, view);
      if (heaterStopTime == null) {
        break missingId;
      }

      // Both sliders were found. The root is cast to ScrollView, which throws ClassCastException
      // for any other root type.
      return new HeaterStopBinding((ScrollView) view, heaterStopTemp, heaterStopTime);
    }

    // If only heaterStopTime is absent, viewId has already moved to ViewIds.heaterStopTime, so the
    // message names that resource, not heaterStopTemp.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }
}
