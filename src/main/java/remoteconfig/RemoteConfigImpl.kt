/*
 * Reads the two map switches from the shared Firebase Remote Config instance, after registering
 * true as the default for both keys, so once the defaults are applied a key the server doesn't
 * send reads as enabled.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.RemoteConfigManager

/** [config.RemoteConfig] on Firebase Remote Config; both maps are on unless the config says otherwise. */
class RemoteConfigImpl : RemoteConfigManager {

    private val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
        // The defaults are set asynchronously; until they land, an unset key reads as false.
        setDefaultsAsync(mapOf<String, Any>(GOOGLE_MAP_ENABLED to true, YANDEX_MAP_ENABLED to true))
    }

    override fun isGoogleMapEnabled(): Boolean = remoteConfig.getBoolean(GOOGLE_MAP_ENABLED)

    override fun isYandexMapEnabled(): Boolean = remoteConfig.getBoolean(YANDEX_MAP_ENABLED)

    private companion object {
        const val GOOGLE_MAP_ENABLED = "google_map_enabled"
        const val YANDEX_MAP_ENABLED = "yandex_map_enabled"
    }
}
