/*
 * Describes how a component sizes itself as one of three sealed cases: Hug and Fill are stateless
 * singletons, while Fixed carries a numeric value with an optional SizeUnit.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class SizeMode {

    @SerializedClassName
    object Hug : SizeMode()

    @SerializedClassName
    object Fill : SizeMode()

    @SerializedClassName
    abstract class Fixed : SizeMode() {
        @get:SerializedName("unit")
        abstract val unit: SizeUnit?

        @get:SerializedName("value")
        abstract val value: Double
    }

}
