/*
 * Declares a border as a color string and an integer width, read under the JSON keys color and
 * width.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName("Border")
abstract class Border {
    @get:SerializedName("color")
    abstract val color: String

    @get:SerializedName("width")
    abstract val width: Int
}
