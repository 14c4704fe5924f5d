package app.events.ui

import android.view.View
import android.widget.ImageView
import app.R
import app.databinding.HistoryBinding

/** The event sheet's short summary (address and readings), shown while the sheet is collapsed. */
val HistoryBinding.eventDetailsContainer: View
    get() = root.findViewById(R.id.eventDetailsContainer)

/** The arrow on the sheet's top panel, turned as the sheet opens. */
val HistoryBinding.pointer: ImageView?
    get() = root.findViewById(R.id.pointer)
