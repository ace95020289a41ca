/*
 * Gson maps this payload's list of chosen ancillary IDs to the JSON key choiceIds.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName

data class ChosenAncillaries(
    @SerializedName("choiceIds")
    val choiceIds: List<String>
)
