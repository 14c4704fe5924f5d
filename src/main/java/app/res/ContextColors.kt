package app.res

/** compat.ContextColors (androidx ContextCompat) under the name this package's callers use. */
typealias ContextColors = compat.ContextColors
