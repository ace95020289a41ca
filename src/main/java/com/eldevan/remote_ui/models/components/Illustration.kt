/*
 * Describes an illustration by image and style; style names in JSON are capitalised exactly like
 * the enum constants, unlike `Icon`'s lowercase size names.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName

abstract class Illustration {

    abstract val style: Style
    abstract val image: Image


    enum class Style {
        @SerializedName("Tiny") Tiny,
        @SerializedName("Small") Small,
        @SerializedName("Normal") Normal,
        @SerializedName("Large") Large,
        @SerializedName("Primary") Primary,
        @SerializedName("Split") Split
    }
}
