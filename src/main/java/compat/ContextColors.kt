package compat

/** Colours and drawables of the app's resources, read through androidx ContextCompat. */
typealias ContextColors = androidx.core.content.ContextCompat
