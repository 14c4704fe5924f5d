/*
 * Builds a bitmap off the caller's thread by running StatusLayerIconLoader on the IO dispatcher,
 * then, back in the caller's context after withContext returns, puts it into the image view if one
 * was given.
 */
package app.carview

import android.graphics.Bitmap
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melritra.common.domain.entity.events.DeviceEvent
import ru.melritra.common.domain.entity.updates.AlarmStatus

internal class LoadEventIcon(
    private val imageView: ImageView?,
    private val holder: CarStatusDrawer,
    private val status: AlarmStatus,
    private val event: DeviceEvent,
    private val text: String,
    private val position: Int
) {
    suspend fun load() {
        // The loader is run as the suspending block of withContext, so load suspends until the
        // bitmap is ready.
        val load = withContext(Dispatchers.IO, StatusLayerIconLoader(holder, status, event, text, position, null) as suspend CoroutineScope.() -> Bitmap)

        // With a null view the bitmap is built and then dropped.
        if (imageView != null) {
            imageView.setImageBitmap(load)
        }
    }
}
