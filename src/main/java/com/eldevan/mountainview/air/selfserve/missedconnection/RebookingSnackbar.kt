/*
 * Holds the rebooking snackbar's message, which Gson reads from the JSON "text" field.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName

data class RebookingSnackbar(
    @SerializedName(
        value = "text"
    )
    val text: String
)
