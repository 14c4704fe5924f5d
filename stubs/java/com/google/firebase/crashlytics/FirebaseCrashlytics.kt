// Stand-in for Firebase Crashlytics: no crash reports leave the device; the user id and the
// custom keys are written to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun setUserId(identifier: String) {
        Log.i(TAG, "user id: $identifier")
    }

    fun setCustomKey(key: String, value: String) {
        Log.i(TAG, "$key = $value")
    }

    fun setCustomKey(key: String, value: Long) {
        Log.i(TAG, "$key = $value")
    }

    fun setCustomKey(key: String, value: Int) {
        Log.i(TAG, "$key = $value")
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
