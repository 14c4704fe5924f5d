package ru.melritra.common.base

/** Source of the outside temperature shown on the control screen. */
enum class OutTempType {
    DISABLE,
    SENSOR,
    WEATHER,
}
