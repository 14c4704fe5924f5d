package ru.melritra.common.base

/** The settings screen names the skin enum without the plural; it is the same enum. */
typealias SkinType = SkinTypes
