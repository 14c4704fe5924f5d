/*
 * The latitude and longitude of the place to name.
 */
package ru.melritra.common.domain.usecase.geocode

data class GeocodeRequest(val latitude: Double, val longitude: Double)
