package app.widgets

/** The control screen's tab listener: [listeners.ButtonActionListener]. */
typealias ButtonActionListener = listeners.ButtonActionListener
