package app.events.ui

/** The event renderer's screen is the history screen. */
typealias EventsFragment = HistoryFragment
