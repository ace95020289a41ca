/*
 * An abstract text style whose getters Gson names size, weight, lineHeight and letterSpacing; only
 * letterSpacing may be null.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName

abstract class ExtendedTextStyle {
    @get:SerializedName("size")
    abstract val size: Int

    @get:SerializedName("weight")
    abstract val weight: Int

    @get:SerializedName("lineHeight")
    abstract val lineHeight: Int

    @get:SerializedName("letterSpacing")
    abstract val letterSpacing: Double?
}
