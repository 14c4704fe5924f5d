package ru.melritra.common.utils.melritra

/**
 * Speed class of a piece of a track; the map colours it with the string "track_speed_<name>_color".
 */
enum class TrackSpeed {
    NORMAL,
    WARNING,
    ALERT,
}
