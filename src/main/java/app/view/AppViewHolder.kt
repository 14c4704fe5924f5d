package app.view

import android.view.View
import ru.melritra.common.viewModel.common.ApplicationViewModel

/**
 * Holds the view; appViewModel is a constructor parameter, not a stored property.
 */
class AppViewHolder(
    val view: View,
    appViewModel: ApplicationViewModel,
)
