package id

import timber.log.Timber

/** Timber's logger under the name the image-picker code uses: `c_2.Forest.a(msg)` logs at debug level. */
class c_2 {
    companion object Forest {
        fun a(message: String) {
            Timber.d(message)
        }
    }
}
