package app.resources

/** compat.ContextColors (androidx ContextCompat) under the name this package's callers use. */
typealias ContextColors = compat.ContextColors
