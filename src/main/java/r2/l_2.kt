package r2

/** compat.ContextColors (androidx ContextCompat) under the short name the Emgrand set calls. */
typealias l_2 = compat.ContextColors
