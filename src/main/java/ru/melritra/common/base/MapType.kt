package ru.melritra.common.base

/** Map provider chosen in the settings. */
enum class MapType {
    Google,
    Yandex,
    Huawei,
    Baidu,
}
