package app.history

/** The device page implements [navigation.HistoryView] under this name. */
typealias HistoryView = navigation.HistoryView
