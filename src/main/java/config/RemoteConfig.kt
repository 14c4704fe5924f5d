package config

/** Switches the server side turns on and off: which map providers the screens may offer. */
interface RemoteConfig {
    fun isGoogleMapEnabled(): Boolean

    fun isYandexMapEnabled(): Boolean
}
