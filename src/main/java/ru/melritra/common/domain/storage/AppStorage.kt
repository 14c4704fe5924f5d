package ru.melritra.common.domain.storage

import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.MileageType
import ru.melritra.common.base.MapType
import ru.melritra.common.base.OutTempType
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.domain.entity.device.Device

/**
 * The user's session and display choices kept on the phone: the access token and login, the
 * push id, the chosen unit, the paired Bluetooth unit, the car picture and its colour (hex),
 * how fuel is shown, which temperatures are shown, and the commands of the four corner buttons
 * (null: the BuildConfig default), the map provider and the event types the history shows.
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
    var mapType: MapType
    var eventFilters: List<String>?

    // The control screen's display choices: tyre pressures, the outside temperature source, the
    // panel under the car, the EV battery temperature, and the centre button's command.
    var tpmsEnabled: Boolean
    var outTempType: OutTempType
    var controlBottomPanelType: ControlBottomPanelType
    var evBatteryTempEnabled: Boolean
    var centerCommand: Int?

    /** Whether the app links to the paired unit over Bluetooth. */
    var bluetoothEnabled: Boolean

    /** Whether the Bluetooth service keeps the link while the app is closed. */
    var bluetoothBackgroundMode: Boolean

    /** The PIN code that opens the app, null when none is set. */
    var pinCode: String?

    // The control screen's other display choices: the command sound, the engine speed and the
    // mileage source.
    var controlSoundEnabled: Boolean
    var showEngineRpm: Boolean
    var mileageType: MileageType

    /** The units added over Bluetooth, without GSM: they are known only to this phone. */
    var bluetoothDevices: List<Device>
}
