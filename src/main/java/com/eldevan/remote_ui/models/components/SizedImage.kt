/*
 * Pairs an Image with a size along one dimension and an optional decoration. The decoration is a
 * sealed type whose only case is a corner radius.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

abstract class SizedImage {
    abstract val image: Image
    abstract val size: Size
    abstract val decoration: Decoration?

    abstract class Size {
        // Dimension may be null; value and unit together give the length along it, for example
        // 50.0 with Percent.
        abstract val dimension: Dimension?

        enum class Dimension {
            @SerializedName("Height")
            Height,

            @SerializedName("Width")
            Width,
        }

        abstract val value: Double

        abstract val unit: SizeUnit?
    }

    @SealedClassSerializable
    @SerializedClassName
    sealed class Decoration {
        @SerializedClassName
        abstract class CornerRadius : Decoration() {
            abstract val cornerRadius: Int
        }
    }
}
