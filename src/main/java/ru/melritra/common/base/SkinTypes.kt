package ru.melritra.common.base

/**
 * Car picture drawn on the control screen and in the widgets. The settings screen stores a skin by
 * its lowercased name (the BuildConfig AVAILABLE_SKINS entries) and reads it back with valueOf.
 */
enum class SkinTypes {
    NOSKIN,
    SEDAN,
    CROSSOVER,
    TLC300,
    MAZDA_CX5,
    EMGRAND,
    SEDAN_2D,
    SUV_2D,
    ELECTRO,
    TESLAX,
    LEAF,
    MULTIVAN,
    TRUCK,
    MOTO,
    MOTO_SPORT,
    BOAT,
    CAMPER,
}
