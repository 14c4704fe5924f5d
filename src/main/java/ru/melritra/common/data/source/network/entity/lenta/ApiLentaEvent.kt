package ru.melritra.common.data.source.network.entity.lenta

import kotlinx.serialization.Serializable

/**
 * The object of one feed item; which keys it carries depends on the item's type (a unit event, a
 * service event, a trip start or end). Property names are the JSON keys and every key may be
 * absent. x is the latitude and y the longitude; bit_state packs the unit's flags as in a status.
 */
@Serializable
data class ApiLentaEvent(
    val id: Long? = null,
    val dev_id: Long? = null,
    val dtime: Long? = null,
    val x: Double? = null,
    val y: Double? = null,
    val track_id: Long? = null,
    val eventid1: Int? = null,
    val eventid2: Int? = null,
    val bit_state: Long? = null,
    val voltage: Float? = null,
    val engine_temp: Int? = null,
    val cabin_temp: Int? = null,
    val fuel: Int? = null,
    val body: ApiEventBody? = null,
    val service_type: Int? = null,
    val rule_id: Int? = null,
    val param_id: Int? = null,
    val geofence_id: Int? = null,
    val values: ApiEventValues? = null,
    val start: Long? = null,
    val end: Long? = null,
    val len: Float? = null,
    val speed: Float? = null,
    val closed: Int? = null,
)
