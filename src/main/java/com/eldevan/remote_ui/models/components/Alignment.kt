/*
 * Maps the JSON names Top and Center to vertical bias values 0 and 0.5.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName

enum class Alignment(val verticalBias: Float) {
    @SerializedName("Top")
    Top(0f),
    @SerializedName("Center")
    Center(.5f),
}
