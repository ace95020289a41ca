/*
 * Vertical placements, read from the capitalized JSON names "Top", "Center" and "Bottom".
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName

enum class VerticalAlignment {
    @SerializedName("Top")
    Top,

    @SerializedName("Center")
    Center,

    @SerializedName("Bottom")
    Bottom,
}
