/*
 * Puts a map into the page's map container on the first run, with the remote config's two map
 * switches as arguments, read as false when there is no config; then asks the server for the
 * current tracker's settings if one is chosen.
 */
package app.nav.control

import android.os.Bundle
import app.map2.MapFragment
import app.resources.ViewIds
import kotlinx.coroutines.CoroutineScope

/** Once the page is started: its map, and the tracker's settings read from the server. */
class InitCoroutine(private val fragment: NavControlFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Once trackPoints is set at the end of this block, a later run keeps the existing map
        // instead of replacing it.
        if (fragment.trackPoints == null) {
            val map = MapFragment()
            map.fullscreenHidden = false
            map.arguments = Bundle().apply {
                putBoolean("isGoogleMapEnabled", fragment.remoteConfig?.isGoogleMapEnabled() == true)
                putBoolean("isYandexMapEnabled", fragment.remoteConfig?.isYandexMapEnabled() == true)
            }
            fragment.childFragmentManager.beginTransaction().replace(ViewIds.mapView, map).commit()
            fragment.trackPoints = map
        }
        fragment.applicationViewModel.currentDevice?.let { fragment.settingsVM.loadFromServer(it.id) }
    }
}
