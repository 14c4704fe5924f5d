package ru.melritra.common.base

/**
 * Panel under the car picture. MAP must stay first: without GSM the settings dialog hides it and
 * shifts the ordinals by one.
 */
enum class ControlBottomPanelType {
    MAP,
    EVENTS,
    EMPTY,
}
