package ru.melritra.common.viewModel.common

import androidx.lifecycle.ViewModel
import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.MileageType
import ru.melritra.common.base.MapType
import ru.melritra.common.base.OutTempType
import ru.melritra.common.base.PandoraCommands
import ru.melritra.common.base.Response
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.data.repository.ApiRepository
import ru.melritra.common.domain.entity.device.Device
import ru.melritra.common.domain.entity.events.BaseEvent
import ru.melritra.common.domain.storage.AppStorage
import ru.melritra.common.domain.storage.AppStorageImpl

/**
 * The activity's view model: the session and the user's choices kept in [AppStorage] (token,
 * current unit, Bluetooth unit, car picture, fuel and temperature display, corner commands), and
 * what the control screens keep while the app runs (the car picture page, the option buttons).
 */
class ApplicationViewModel : ViewModel() {

    private val appStorage: AppStorage = AppStorageImpl()

    /** The server API, for the screens that read it directly. */
    val apiRepository: ApiRepository = ApiRepository.instance

    var accessToken: String?
        get() = appStorage.accessToken
        set(value) {
            appStorage.accessToken = value
        }

    var currentUserLogin: String?
        get() = appStorage.currentUserLogin
        set(value) {
            appStorage.currentUserLogin = value
        }

    var mobileId: String?
        get() = appStorage.mobileId
        set(value) {
            appStorage.mobileId = value
        }

    @get:JvmName("currentDevice")
    @set:JvmName("currentDevice")
    var currentDevice: Device?
        get() = appStorage.currentDevice
        set(value) {
            appStorage.currentDevice = value
        }

    fun getCurrentDevice(): Device? = currentDevice

    var bluetoothDeviceAddress: String?
        get() = appStorage.bluetoothDeviceAddress
        set(value) {
            appStorage.bluetoothDeviceAddress = value
        }

    var bluetoothDeviceName: String?
        get() = appStorage.bluetoothDeviceName
        set(value) {
            appStorage.bluetoothDeviceName = value
        }

    @get:JvmName("skinType")
    @set:JvmName("skinType")
    var skinType: SkinTypes
        get() = appStorage.skinType
        set(value) {
            appStorage.skinType = value
        }

    fun getSkinType(): SkinTypes = skinType

    @get:JvmName("skinColor")
    @set:JvmName("skinColor")
    var skinColor: String
        get() = appStorage.skinColor
        set(value) {
            appStorage.skinColor = value
        }

    fun getSkinColor(): String = skinColor

    var fuelType: FuelType
        get() = appStorage.fuelType
        set(value) {
            appStorage.fuelType = value
        }

    var engineTempEnabled: Boolean
        get() = appStorage.engineTempEnabled
        set(value) {
            appStorage.engineTempEnabled = value
        }

    var internalTempEnabled: Boolean
        get() = appStorage.internalTempEnabled
        set(value) {
            appStorage.internalTempEnabled = value
        }

    var mapType: MapType
        get() = appStorage.mapType
        set(value) {
            appStorage.mapType = value
        }

    /** The event types the history shows (empty: all). */
    var eventFilters: List<String>?
        get() = appStorage.eventFilters
        set(value) {
            appStorage.eventFilters = value
        }

    /** The command of a corner option button: the one chosen, else [default]. */
    fun topLeftCommand(default: Int): Int = appStorage.topLeftCommand ?: default

    fun topRightCommand(default: Int): Int = appStorage.topRightCommand ?: default

    fun bottomLeftCommand(default: Int): Int = appStorage.bottomLeftCommand ?: default

    fun bottomRightCommand(default: Int): Int = appStorage.bottomRightCommand ?: default

    @get:JvmName("tpmsEnabled")
    var tpmsEnabled: Boolean
        get() = appStorage.tpmsEnabled
        set(value) {
            appStorage.tpmsEnabled = value
        }

    fun getTpmsEnabled(): Boolean = tpmsEnabled

    var outTempType: OutTempType
        get() = appStorage.outTempType
        set(value) {
            appStorage.outTempType = value
        }

    var controlBottomPanelType: ControlBottomPanelType
        get() = appStorage.controlBottomPanelType
        set(value) {
            appStorage.controlBottomPanelType = value
        }

    var evBatteryTempEnabled: Boolean
        get() = appStorage.evBatteryTempEnabled
        set(value) {
            appStorage.evBatteryTempEnabled = value
        }

    /** Whether the app links to the paired unit over Bluetooth. */
    var bluetoothEnabled: Boolean
        get() = appStorage.bluetoothEnabled
        set(value) {
            appStorage.bluetoothEnabled = value
        }

    /** Whether the Bluetooth service keeps the link while the app is closed. */
    var bluetoothBackgroundMode: Boolean
        get() = appStorage.bluetoothBackgroundMode
        set(value) {
            appStorage.bluetoothBackgroundMode = value
        }

    var controlSoundEnabled: Boolean
        get() = appStorage.controlSoundEnabled
        set(value) {
            appStorage.controlSoundEnabled = value
        }

    var showEngineRpm: Boolean
        get() = appStorage.showEngineRpm
        set(value) {
            appStorage.showEngineRpm = value
        }

    var mileageType: MileageType
        get() = appStorage.mileageType
        set(value) {
            appStorage.mileageType = value
        }

    /** The command of the centre button: the one chosen, else engine start. */
    var centerCommand: Int
        get() = appStorage.centerCommand ?: PandoraCommands.START_ENGINE
        set(value) {
            appStorage.centerCommand = value
        }

    /** The car picture page shown on the control screen. */
    var skinViewPosition: Int = 0

    /** Whether the option buttons of the control pad are open. */
    var optionButtonsOpened: Boolean = false

    /** The address of the place of an event, or null when it has none or the server gave none. */
    suspend fun getEventAddress(event: BaseEvent): String? {
        val latitude = event.latitude ?: return null
        val longitude = event.longitude ?: return null
        return (apiRepository.deviceRepository.geocode(latitude, longitude) as? Response.Success)?.data
    }
}
