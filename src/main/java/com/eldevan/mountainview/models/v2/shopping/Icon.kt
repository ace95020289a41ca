/*
 * Three fixed icon states are singleton objects, plus Unknown, which wraps a raw Gson JsonElement.
 */
package com.eldevan.mountainview.models.v2.shopping

import com.google.gson.JsonElement
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable

@SealedClassSerializable
sealed class Icon {
    object Purchasable : Icon()
    object Included : Icon()
    object Unavailable : Icon()
    data class Unknown(val value: JsonElement) : Icon()
}
