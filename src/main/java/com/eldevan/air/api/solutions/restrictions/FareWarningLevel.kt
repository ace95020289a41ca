/*
 * Closed set of fare warning levels: two fixed cases, one carrying a link string, and one holding
 * raw JSON.
 */
package com.eldevan.air.api.solutions.restrictions

import android.os.Parcelable
import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
sealed class FareWarningLevel : Parcelable {

    @Parcelize
    object Normal : FareWarningLevel()

    @Parcelize
    object Warn : FareWarningLevel()

    @Parcelize
    data class Link(val link: String) : FareWarningLevel()

    @Parcelize
    @TypeParceler<JsonElement, JsonElementParceler>
    data class Unknown(val value: JsonElement) : FareWarningLevel()

}
