/*
 * Holds the selected date, serialized by Gson under the "dateSelection" key.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

data class SearchParamsFlowState(
    @SerializedName("dateSelection")
    val dateSelection: SearchSelection.DateSelection
)
