package utils

import android.content.Context

/**
 * Whether this copy of the app is licensed for the premium (paid) services. The licence can't be
 * checked here, and a licence check refuses when it can't be had.
 */
fun Context.isPremium(): Boolean = false
