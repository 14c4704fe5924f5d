package ru.melritra.common.domain.storage

import ru.melritra.common.base.FuelType
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.device.Device

/**
 * The user's session and display choices kept on the phone: the access token and login, the
 * push id, the chosen unit, the paired Bluetooth unit, the car picture and its colour (hex),
 * how fuel is shown, which temperatures are shown, and the commands of the four corner buttons
 * (null: the BuildConfig default).
 */
interface AppStorage {
    var accessToken: String?
    var currentUserLogin: String?
    var mobileId: String?
    var currentDevice: Device?
    var bluetoothDeviceAddress: String?
    var bluetoothDeviceName: String?
    var skinType: SkinTypes
    var skinColor: String
    var fuelType: FuelType
    var engineTempEnabled: Boolean
    var internalTempEnabled: Boolean
    var topLeftCommand: Int?
    var topRightCommand: Int?
    var bottomLeftCommand: Int?
    var bottomRightCommand: Int?

    /** The PIN code that opens the app, null when none is set. */
    var pinCode: String?
}
