package app.view

import android.content.Context
import android.view.View
import ru.melritra.common.viewModel.common.ApplicationViewModel

/**
 * Holds the view; appViewModel is a constructor parameter, not a stored property.
 */
class AppViewHolder(
    val view: View,
    appViewModel: ApplicationViewModel,
) {
    /**
     * Called when a status brings additional telemetry. None of the car pages' layouts holds a
     * light icon and no telemetry carries light states, so there is nothing to update yet.
     */
    fun updateLightIcons(context: Context) {
    }
}
