/*
 * One autocomplete suggestion: required search parameters under the "parameters" key, plus an
 * optional label, sub-label and thumbnail. Tracking properties stay raw as an untyped JsonElement.
 */
package com.eldevan.mountainview.homes.autocomplete.api.model.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class Result(@SerializedName("parameters") val searchParameters: SearchParameters,
                  @SerializedName("label") val label: String?,
                  @SerializedName("subLabel") val subLabel: String?,
                  @SerializedName("thumbnail") val thumbnail: String?,
                  @SerializedName("trackingProperties") val trackingProperties: JsonElement?)
