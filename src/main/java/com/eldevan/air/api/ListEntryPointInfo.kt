/*
 * Defines a parcelable, sealed set of list entry-point variants for serialization; its one
 * variant, BottomCTA, holds a message and a call-to-action text.
 */
package com.eldevan.air.api

import android.os.Parcelable
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize

@SealedClassSerializable
@SerializedClassName
@Parcelize
sealed class ListEntryPointInfo : Parcelable {

    @SerializedClassName
    @Parcelize
    data class BottomCTA(val message: String, val ctaText: String) : ListEntryPointInfo()

}
