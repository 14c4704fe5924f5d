/*
 * Carries offering details between screens inside an Android Bundle. toBundle encodes the object
 * as JSON under one string key, and fromBundle decodes that same key. When the bundle or the key
 * is missing, fromBundle returns EMPTY.
 */
package ru.melritra.feature.profile.models

import android.os.Bundle
import kotlinx.serialization.Serializable
import ru.melritra.common.di.JsonProvider

@Serializable
data class OfferingData(
    val tariffTitle: String = " ",
    val imageList: ArrayList<String> = arrayListOf(),
    var phone: String = " ",
    var email: String = " ",
    var password: String = " ",
    var marks: String = " ",
    val vin: String = " ",
) {
    companion object {
        /**
         * One shared all-default instance, so changing its var fields changes what every later
         * EMPTY caller receives.
         */
        val EMPTY = OfferingData()

        fun fromBundle(bundle: Bundle?): OfferingData {
            return if (bundle == null) {
                EMPTY
            } else {
                val content: String = bundle.getString("OFFERING_DATA_KEY") ?: return EMPTY
                val result = JsonProvider.jsonParser.decodeFromString(serializer(), content)
                result
            }
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        val content = JsonProvider.jsonParser.encodeToString(serializer(), this)
        // This key must match the one fromBundle reads, or decoding always falls back to EMPTY.
        bundle.putString("OFFERING_DATA_KEY", content)
        return bundle
    }
}
