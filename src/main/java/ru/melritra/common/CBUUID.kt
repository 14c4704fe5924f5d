package ru.melritra.common

import java.util.UUID

/**
 * The UUID written as a string ("00000004-cb9e-c5be-2316-6278917f8a2f").
 */
fun CBUUIDfromString(uuid: String): UUID = UUID.fromString(uuid)
