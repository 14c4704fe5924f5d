/*
 * Opens external navigation to the fragment's last map point when it is invoked as a (Boolean) ->
 * Unit callback, and it ignores the Boolean. The app view model's map type picks the target:
 * MapType.Google gets a geo view intent, and any other type gets a route-building intent for a
 * navigator package. Nothing happens while lastMapPoint is null.
 */
package control.device

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import ru.melritra.common.base.MapType

class MapNavigator(private val fragment: DeviceControlFragment): (Boolean) -> Unit{

	override fun invoke(newValue: Boolean) {
		fragment.lastMapPoint?.let { point ->
			val pm: PackageManager = fragment.requireActivity().packageManager

			val f = fragment.appViewModel

			when(f.mapType) {
				MapType.Google -> {
					// The point goes in both the geo position and the q query, so the map centres
					// on the same point it marks.
					val uri = Uri.parse("geo:${point.lat},${point.lon}?q=${point.lat},${point.lon}")
					val intent = Intent(Intent.ACTION_VIEW, uri)

					intent.setPackage("com.google.android.apps.maps")
					val l = pm.queryIntentActivities(intent, 0)
					// The intent is pinned to one package, so it is started only if that package
					// resolves it; otherwise the call does nothing.
					if (!l.isEmpty()) {
						fragment.startActivity(intent)
					}
				}
				else ->
				{
					var intent = Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP").apply {
						setPackage("ru.yandex.yandexnavi")
					}
					val l = pm.queryIntentActivities(intent, 0)

					if (l.isEmpty()) {
						// Navigator is not installed: open its store page instead
						intent = Intent(Intent.ACTION_VIEW)
						intent.data = Uri.parse("market://details?id=ru.yandex.yandexnavi")
					} else {
						intent.putExtra("lat_to", point.lat)
						intent.putExtra("lon_to", point.lon)
					}
					fragment.startActivity(intent)
				}
			}
		}
	}
}
