/*
 * Keeps every AppStorage setting as one SharedPreferences entry under a fixed snake_case key, read
 * and written on each property access with nothing cached here. Strings and enums go through
 * string and putString, enums stored by name and read back with valueOf. Nullable command numbers
 * go through int and putInt, which tell an absent key from a stored 0. Flags use getBoolean with
 * their own defaults, and the chosen unit and the Bluetooth unit list are stored as JSON text.
 * Every write ends with apply, so a read right after a set already sees the new value.
 */
package ru.melritra.common.domain.storage

import android.content.SharedPreferences
import kotlinx.serialization.builtins.ListSerializer
import ru.melritra.common.base.ControlBottomPanelType
import ru.melritra.common.base.FuelType
import ru.melritra.common.base.MileageType
import ru.melritra.common.base.MapType
import ru.melritra.common.base.OutTempType
import ru.melritra.common.base.SkinTypes
import ru.melritra.common.data.source.local.appPreferences
import ru.melritra.common.di.JsonProvider
import ru.melritra.common.domain.entity.device.Device

/** [AppStorage] on the app's SharedPreferences; the chosen unit is kept as JSON. */
class AppStorageImpl : AppStorage {

    /**
     * Fetched through appPreferences() on every access rather than held in a field.
     */
    private val preferences: SharedPreferences
        get() = appPreferences()

    /**
     * Null when the key was never written or has been removed.
     */
    private fun string(key: String): String? = preferences.getString(key, null)

    private fun putString(key: String, value: String?) {
        // Each write opens its own editor; a null value removes the key, so string() reads null
        // again.
        preferences.edit().putString(key, value).apply()
    }

    /**
     * getInt needs a default, so contains() is checked first: an absent key gives null, while a
     * stored 0 reads back as 0, not as unset.
     */
    private fun int(key: String): Int? = if (preferences.contains(key)) preferences.getInt(key, 0) else null

    private fun putInt(key: String, value: Int?) {
        // Null removes the key, so the getter returns null and the caller falls back to its own
        // default command.
        if (value == null) preferences.edit().remove(key).apply()
        else preferences.edit().putInt(key, value).apply()
    }

    override var accessToken: String?
        get() = string("access_token")
        set(value) = putString("access_token", value)

    override var currentUserLogin: String?
        get() = string("current_user_login")
        set(value) = putString("current_user_login", value)

    override var mobileId: String?
        get() = string("mobile_id")
        set(value) = putString("mobile_id", value)

    /**
     * Decoded anew on every read; text that does not parse as a Device makes decodeFromString
     * throw rather than return null.
     */
    override var currentDevice: Device?
        get() = string("current_device")?.let { JsonProvider.jsonParser.decodeFromString(Device.serializer(), it) }
        set(value) = putString("current_device", value?.let { JsonProvider.jsonParser.encodeToString(Device.serializer(), it) })

    override var bluetoothDeviceAddress: String?
        get() = string("bluetooth_device_address")
        set(value) = putString("bluetooth_device_address", value)

    override var bluetoothDeviceName: String?
        get() = string("bluetooth_device_name")
        set(value) = putString("bluetooth_device_name", value)

    /**
     * The constant's name is stored; a missing key gives NOSKIN, and a stored name that matches no
     * constant makes valueOf throw.
     */
    override var skinType: SkinTypes
        get() = string("skin_type")?.let { SkinTypes.valueOf(it) } ?: SkinTypes.NOSKIN
        set(value) = putString("skin_type", value.name)

    /**
     * White when no colour was saved.
     */
    override var skinColor: String
        get() = string("skin_color") ?: "#FFFFFF"
        set(value) = putString("skin_color", value)

    override var fuelType: FuelType
        get() = string("fuel_type")?.let { FuelType.valueOf(it) } ?: FuelType.DISABLE
        set(value) = putString("fuel_type", value.name)

    /**
     * Both temperature flags read as on until the user turns them off.
     */
    override var engineTempEnabled: Boolean
        get() = preferences.getBoolean("engine_temp_enabled", true)
        set(value) = preferences.edit().putBoolean("engine_temp_enabled", value).apply()

    override var internalTempEnabled: Boolean
        get() = preferences.getBoolean("internal_temp_enabled", true)
        set(value) = preferences.edit().putBoolean("internal_temp_enabled", value).apply()

    /**
     * The four corner commands share the int and putInt rule: null means the caller's default.
     */
    override var topLeftCommand: Int?
        get() = int("top_left_command")
        set(value) = putInt("top_left_command", value)

    override var topRightCommand: Int?
        get() = int("top_right_command")
        set(value) = putInt("top_right_command", value)

    override var bottomLeftCommand: Int?
        get() = int("bottom_left_command")
        set(value) = putInt("bottom_left_command", value)

    override var bottomRightCommand: Int?
        get() = int("bottom_right_command")
        set(value) = putInt("bottom_right_command", value)

    override var mapType: MapType
        get() = string("map_type")?.let { MapType.valueOf(it) } ?: MapType.Google
        set(value) = putString("map_type", value.name)

    /** Kept as one comma-separated line; none chosen: every event is shown. */
    override var eventFilters: List<String>?
        get() = string("event_filters")?.let { line -> line.split(",").filter { it.isNotEmpty() } } ?: emptyList()
        set(value) = putString("event_filters", value?.joinToString(","))
    /**
     * Off by default; of the flags below, only bluetooth_enabled and control_sound_enabled default
     * to on.
     */
    override var tpmsEnabled: Boolean
        get() = preferences.getBoolean("tpms_enabled", false)
        set(value) = preferences.edit().putBoolean("tpms_enabled", value).apply()

    /**
     * SENSOR when no source was chosen.
     */
    override var outTempType: OutTempType
        get() = string("out_temp_type")?.let { OutTempType.valueOf(it) } ?: OutTempType.SENSOR
        set(value) = putString("out_temp_type", value.name)

    /**
     * MAP when no panel was chosen.
     */
    override var controlBottomPanelType: ControlBottomPanelType
        get() = string("control_bottom_panel_type")?.let { ControlBottomPanelType.valueOf(it) } ?: ControlBottomPanelType.MAP
        set(value) = putString("control_bottom_panel_type", value.name)

    override var evBatteryTempEnabled: Boolean
        get() = preferences.getBoolean("ev_battery_temp_enabled", false)
        set(value) = preferences.edit().putBoolean("ev_battery_temp_enabled", value).apply()

    /**
     * Null when unset; ApplicationViewModel then uses engine start.
     */
    override var centerCommand: Int?
        get() = int("center_command")
        set(value) = putInt("center_command", value)

    override var bluetoothEnabled: Boolean
        get() = preferences.getBoolean("bluetooth_enabled", true)
        set(value) = preferences.edit().putBoolean("bluetooth_enabled", value).apply()

    override var bluetoothBackgroundMode: Boolean
        get() = preferences.getBoolean("bluetooth_background_mode", false)
        set(value) = preferences.edit().putBoolean("bluetooth_background_mode", value).apply()

    /**
     * Setting null removes the key, which reads back as no PIN.
     */
    override var pinCode: String?
        get() = string("pin_code")
        set(value) = putString("pin_code", value)

    override var controlSoundEnabled: Boolean
        get() = preferences.getBoolean("control_sound_enabled", true)
        set(value) = preferences.edit().putBoolean("control_sound_enabled", value).apply()

    override var showEngineRpm: Boolean
        get() = preferences.getBoolean("show_engine_rpm", false)
        set(value) = preferences.edit().putBoolean("show_engine_rpm", value).apply()

    /**
     * DISABLE when no mileage source was chosen.
     */
    override var mileageType: MileageType
        get() = string("mileage_type")?.let { MileageType.valueOf(it) } ?: MileageType.DISABLE
        set(value) = putString("mileage_type", value.name)

    /**
     * An absent key reads as an empty list, but setting an empty list stores "[]" rather than
     * removing the key. The whole list is rewritten on each set, so adding one unit means reading,
     * appending and setting it back.
     */
    override var bluetoothDevices: List<Device>
        get() = string("bluetooth_devices")?.let { JsonProvider.jsonParser.decodeFromString(ListSerializer(Device.serializer()), it) } ?: emptyList()
        set(value) = putString("bluetooth_devices", JsonProvider.jsonParser.encodeToString(ListSerializer(Device.serializer()), value))
}
