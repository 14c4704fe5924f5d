package utils

import android.content.Context
import ru.melritra.common.domain.storage.AppStorageImpl

object ContextUtils {

    /** Whether a decoder unit is paired with the phone over Bluetooth. */
    fun isDecoderConnected(context: Context): Boolean = AppStorageImpl().bluetoothDeviceAddress != null
}
