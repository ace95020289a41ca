/*
 * Describes an entry point as a sealed, Parcelable type with one case, List, which holds a
 * ListEntryPointInfo and a nullable flightDetailsCTA string.
 */
package com.eldevan.air.api

import android.os.Parcelable

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize

@SealedClassSerializable
@SerializedClassName
@Parcelize
sealed class EntryPointInfo : Parcelable {
    /**
     * A new case follows this pattern: it repeats SerializedClassName and Parcelize and extends
     * EntryPointInfo.
     */
    @SerializedClassName
    @Parcelize
    data class List(val info: ListEntryPointInfo, val flightDetailsCTA: String?) : EntryPointInfo(), Parcelable
}
