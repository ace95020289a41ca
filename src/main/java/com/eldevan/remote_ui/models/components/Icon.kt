/*
 * Describes an icon by image and size; each size maps a JSON name to a point size, for example
 * "small" gives 16.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName

abstract class Icon {

    abstract val image: Image
    abstract val size: Size

    enum class Size(val pointSize: Int) {
        @SerializedName("tiny") Tiny(12),
        @SerializedName("small") Small(16),
        @SerializedName("regular") Regular(24),
        @SerializedName("large") Large(32)
    }
}
