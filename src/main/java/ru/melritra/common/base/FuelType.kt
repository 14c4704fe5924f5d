package ru.melritra.common.base

/**
 * How the fuel panel shows the level. The settings dialog lists values() in this order and looks
 * up the string "fuel_<name>_label" for each.
 */
enum class FuelType {
    DISABLE,
    PERCENT_CAN,
    LITERS_CAN,
    LITERS_TANKS,
    MILEAGE_RESERVE,
}
