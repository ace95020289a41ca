/*
 * Body for opening an exercise session; it wraps a single request string.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName

data class AppExerciseOpaqueRequest(
    @SerializedName("request") val request: String
)
