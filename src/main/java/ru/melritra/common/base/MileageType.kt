package ru.melritra.common.base

/** Mileage source; the settings dialog looks up the string "mileage_<name>_label" for each. */
enum class MileageType {
    DISABLE,
    GPS,
    CAN_KILOMETERS,
    CAN_MILES,
}
