/*
 * Units a fixed size may use, read from the JSON names "Point" and "Percent".
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName

enum class SizeUnit {
    @SerializedName("Point") Point,
    @SerializedName("Percent") Percent,
}
