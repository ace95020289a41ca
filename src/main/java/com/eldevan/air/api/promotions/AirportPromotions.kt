/*
 * Gson model for a single airport promotion, holding labels, IATA codes, typed labels, display
 * data and raw tracking JSON. The array getters turn each nullable list into an array and return
 * null when the list is null. mapTrackingProperties flattens the tracking JSON into a plain map.
 */
package com.eldevan.air.api.promotions

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.tracking.utils.sanitize

data class AirportPromotions(@SerializedName("labels") var labels: List<String>?,
                             @SerializedName("id") var id: String? = null,
                             @SerializedName("airport_iata_codes") var airportIATACodes: List<String>?,
                             @SerializedName("typed_labels") var typedLables: List<TypedLabel>?,
                             @SerializedName("suggest_type") var suggestType: String? = null,
                             @SerializedName("display_name") var displayName: String? = null,
                             @SerializedName("tracking_properties") val trackingProperties: JsonElement?) {

    fun getLabelsArray(): Array<String>? {
        return labels?.toTypedArray()
    }

    fun getAirportIATACodesArray(): Array<String>? {
        return airportIATACodes?.toTypedArray()
    }

    fun getTypedLabelsArray(): Array<TypedLabel>? {
        return typedLables?.toTypedArray()
    }

    /**
     * Only a JSON object adds entries, so a null, array or primitive value yields an empty map.
     * Each value passes through sanitize, and any entry where it returns null is skipped. Each
     * call builds a new map.
     */
    fun mapTrackingProperties(): Map<String, Any> {
        return HashMap<String, Any>().apply {
            if (trackingProperties is JsonObject) {
                trackingProperties
                    .entrySet()
                    .forEach { (key, value) -> this[key] = sanitize(value) ?: return@forEach }
            }
        }
    }
}
