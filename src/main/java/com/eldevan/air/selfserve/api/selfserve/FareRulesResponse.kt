package com.eldevan.air.selfserve.api.selfserve

import com.google.gson.annotations.SerializedName

/**
 * Holds either errors or the fare rules; errors win when both are present.
 */
data class FareRulesResponse(

    @SerializedName("errors")
    val errors: List<String>?,

    @SerializedName("response")
    val response: FareRuleResponseContents?

)
