/*
 * Refreshes widget data for the stored current device. It runs the receiver's updates use case
 * with a request built from local state, then passes a fixed-action intent to
 * ActivityLauncher.start and calls appWidgetUpdater.update. These steps run in order inside one
 * suspend call, so the launch and the widget update happen only after the use case returns.
 */
package widget.update

import android.content.Context
import android.content.Intent
import app.navigation.ActivityLauncher
import ru.melritra.common.domain.entity.updates.AdditionalTelemetryType
import ru.melritra.common.domain.usecase.devices.updates.send.UpdatesRequest
import ru.melritra.connect.receivers.WidgetUpdatesDataReceiver

class WidgetUpdateJob(
    private val receiver: WidgetUpdatesDataReceiver,
    private val context: Context
) {
    suspend fun execute() {
        val updatesUseCase = receiver.updatesUseCase
        val currentDevice = receiver.appStorage.currentDevice
        // A null current device counts as non-camper, so it gets BASE telemetry.
        val additionalTelemetryType = if (currentDevice?.isCamper() == true) {
            AdditionalTelemetryType.CAMPER
        } else {
            AdditionalTelemetryType.BASE
        }
        val updateRequest = UpdatesRequest(
            deviceId = -1L,
            additionalTelemetryType = additionalTelemetryType,
            fromLocalState = true
        )
        updatesUseCase.execute(updateRequest)
        val intent = Intent("ru.melritra.geely.UPDATED_WIDGET_ACTION")
        ActivityLauncher.start(context, intent)
        receiver.appWidgetUpdater.update()
    }
}
