/*
 * Closed set of five field-less singleton states, named for how a frozen price compares with the
 * current one. They are parcelable and carry the project's serialization annotations on the base
 * and on each case.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize

/**
 * Every case is an object with no data, so a `when` over all five needs no else branch, and states
 * can be compared by identity.
 */
@SealedClassSerializable
@SerializedClassName
@Parcelize
sealed class PriceFreezeSavingState : Parcelable {
    @SerializedClassName
    @Parcelize
    object FrozenGreaterThanCurrent : PriceFreezeSavingState()

    @SerializedClassName
    @Parcelize
    object FrozenEqualToCurrent : PriceFreezeSavingState()

    @SerializedClassName
    @Parcelize
    object FrozenLessThanCurrentSavings : PriceFreezeSavingState()

    @SerializedClassName
    @Parcelize
    object FrozenLessThanCurrentCapHit : PriceFreezeSavingState()

    @SerializedClassName
    @Parcelize
    object FrozenLessThanCurrentNoSavings : PriceFreezeSavingState()
}
