/*
 * Runs as a foreground service that keeps one status notification showing the Bluetooth link to a
 * peripheral. On creation it injects its dependencies, registers itself as a delegate of the
 * injected wrapper, and posts a disconnected notification titled with the stored device name
 * before calling startForeground. The wrapper then drives the delegate callbacks: didReady and
 * didDisconnect rebuild the notification with the peripheral's own name and the matching icon and
 * label. They repost it under the same id, so it replaces the current one. onDestroy unregisters
 * the delegate so callbacks stop reaching a destroyed service.
 */
package ru.melritra.connect.bluetooth

import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.IBinder
import androidx.annotation.DrawableRes
import app.bluetooth.ServiceBinder
import app.main.AppDrawableRes
import app.notification.NotificationFactory
import app.notification.NotificationManagerHelper
import app.res.DrawableResources
import app.res.StringIds
import dagger.android.AndroidInjection
import javax.inject.Inject
import ru.melritra.common.bluetooth.BluetoothWrapperDelegate
import ru.melritra.common.bluetooth.PandoraBluetoothWrapper
import ru.melritra.common.bluetooth.core.BluetoothPeripheral
import ru.melritra.common.domain.storage.AppStorage

class BluetoothService : Service(), BluetoothWrapperDelegate {

    @Inject
    lateinit var notifications: NotificationManagerHelper

    @Inject
    lateinit var notificationFactory: NotificationFactory

    @Inject
    lateinit var appStorage: AppStorage

    @Inject
    lateinit var pandoraBluetoothWrapper: PandoraBluetoothWrapper

    /**
     * Returned from onBind to every binding client; it is built around this service instance.
     */
    val binder = ServiceBinder(this)

    // Binder given to clients

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        // Injection must run before super.onCreate and before any @Inject field below is read;
        // reading a lateinit field first would throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()

        // From here until onDestroy removes it, the wrapper may call the delegate methods below.
        pandoraBluetoothWrapper.addDelegate(this)

        val resources = applicationContext.getResources()
        @DrawableRes val largeIconId: Int
        // Masks uiMode down to its night bits so the when can compare them with the night
        // constants; only UI_MODE_NIGHT_YES picks the white variant.
        val nightModeFlags = this.getResources().configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        largeIconId = when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> AppDrawableRes.notif_large_icon_white
            Configuration.UI_MODE_NIGHT_NO -> AppDrawableRes.notif_large_icon
            Configuration.UI_MODE_NIGHT_UNDEFINED -> AppDrawableRes.notif_large_icon
            else -> AppDrawableRes.notif_large_icon
        }
        val largeIcon = BitmapFactory.decodeResource(resources, largeIconId)

        val notification = notificationFactory.build(
            channelId = getString(StringIds.bluetooth_notification_channel_id),
            iconResId = DrawableResources.notif_bluetooth_disconnected,
            title = appStorage.bluetoothDeviceName,
            text = getString(StringIds.disconnected_label),
        )

        // The same id is passed to notify and startForeground, and every callback below reposts
        // under it, so each new build replaces the foreground notification rather than adding one.
        notifications.notify(2405, notification)

        startForeground(2405, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        pandoraBluetoothWrapper.removeDelegate(this)
    }

    override fun didDiscover(bluetoothPeripheral: BluetoothPeripheral) {

    }

    /**
     * Connecting alone leaves the notification unchanged; it switches to connected only when the
     * peripheral reports ready.
     */
    override fun didConnect(bluetoothPeripheral: BluetoothPeripheral) {

    }

    override fun didReady(bluetoothPeripheral: BluetoothPeripheral) {
        val resources = applicationContext.getResources()
        val largeIcon = BitmapFactory.decodeResource(
            resources,
            AppDrawableRes.notif_large_icon
        )

        // The title comes from the peripheral's name here, not from the stored name used at
        // startup.
        val notification = notificationFactory.build(
            channelId = getString(StringIds.bluetooth_notification_channel_id),
            iconResId = DrawableResources.notif_bluetooth_connected,
            title = bluetoothPeripheral.name,
            text = getString(StringIds.connected_label),
        )

        notifications.notify(2405, notification)
    }

    override fun didDisconnect(bluetoothPeripheral: BluetoothPeripheral) {
        val resources = applicationContext.getResources()
        val largeIcon = BitmapFactory.decodeResource(
            resources,
            AppDrawableRes.notif_large_icon
        )

        // Rebuilds the disconnected state with the same icon and label as onCreate, but titled
        // with this peripheral's name.
        val notification = notificationFactory.build(
            channelId = getString(StringIds.bluetooth_notification_channel_id),
            iconResId = DrawableResources.notif_bluetooth_disconnected,
            title = bluetoothPeripheral.name,
            text = getString(StringIds.disconnected_label),
        )

        notifications.notify(2405, notification)
    }
}
