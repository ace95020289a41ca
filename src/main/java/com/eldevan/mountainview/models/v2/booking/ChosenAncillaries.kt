package com.eldevan.mountainview.models.v2.booking

import com.google.gson.annotations.SerializedName

/**
 * Gson model listing chosen ancillary ids under the "choiceIds" key.
 */
data class ChosenAncillaries(
    @SerializedName("choiceIds") val choiceIds: List<String>,
)
