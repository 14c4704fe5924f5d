package ru.melritra.common.domain.usecase.geocode

/** The short address of the place asked for. */
data class GeocodeResponse(val address: String?)
