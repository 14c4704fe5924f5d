/*
 * Serializable holder for names, contacts, system identifiers and image strings; each string field
 * defaults to one space.
 */
package ru.melritra.feature.profile.models

import kotlinx.serialization.Serializable

@Serializable
data class UploadDocsData(
    var fullName: String = " ",
    var customerEmail: String = " ",
    var customerPhone: String = " ",
    var systemId: String = " ",
    var systemPhone: String = " ",
    val images: ArrayList <String> = arrayListOf(),
)
