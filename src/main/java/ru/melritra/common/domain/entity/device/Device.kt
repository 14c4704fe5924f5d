package ru.melritra.common.domain.entity.device

import kotlinx.serialization.Serializable

/**
 * A unit of the user: server id and name, its kind ([type]: "alarm", "nav", "camper", "moto",
 * "truck") and model (the NAV trackers: "nav08", "nav11", "nav12", "nav12_egts", "navmove"),
 * the Bluetooth address when it was paired, and what it supports. A unit added over Bluetooth
 * only has no GSM link ([withoutGsm]). [phone] and [phone1] are the numbers of its two SIM cards.
 */
@Serializable
data class Device @JvmOverloads constructor(
    val id: Long,
    val name: String,
    val type: String? = null,
    val model: String? = null,
    val bluetoothAddress: String? = null,
    val withoutGsm: Boolean = false,
    val isStealthMode: Boolean = false,
    val isObdCodes: Boolean = false,
    val phone: String? = null,
    val phone1: String? = null,
) {
    fun isNav(): Boolean = type == TYPE_NAV

    fun isNav11(): Boolean = isNav() && model == MODEL_NAV11

    fun isNav12(): Boolean = isNav() && model == MODEL_NAV12

    fun isNav12Egts(): Boolean = isNav() && model == MODEL_NAV12_EGTS

    fun isNavMove(): Boolean = isNav() && model == MODEL_NAV_MOVE

    fun isCamper(): Boolean = type == TYPE_CAMPER

    // Some screens read these flags as properties; they are the functions above.
    @get:JvmName("isNavProperty")
    val isNav: Boolean
        get() = isNav()

    @get:JvmName("isNav12Property")
    val isNav12: Boolean
        get() = isNav12()

    @get:JvmName("isNav12EgtsProperty")
    val isNav12Egts: Boolean
        get() = isNav12Egts()

    @get:JvmName("isCamperProperty")
    val isCamper: Boolean
        get() = isCamper()

    val isMoto: Boolean
        get() = type == TYPE_MOTO

    val isTruck: Boolean
        get() = type == TYPE_TRUCK

    companion object {
        const val TYPE_ALARM = "alarm"
        const val TYPE_NAV = "nav"
        const val TYPE_CAMPER = "camper"
        const val TYPE_MOTO = "moto"
        const val TYPE_TRUCK = "truck"
        const val MODEL_NAV08 = "nav08"
        const val MODEL_NAV11 = "nav11"
        const val MODEL_NAV12 = "nav12"
        const val MODEL_NAV12_EGTS = "nav12_egts"
        const val MODEL_NAV_MOVE = "navmove"
    }
}
