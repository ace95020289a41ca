/*
 * Sealed hierarchy for where a price freeze offer request starts; List is the only case here and
 * wraps a ListEntryPoint.
 */
package com.eldevan.air.pricefreeze.flightListPriceFreeze

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class EntryPoint {

    @SerializedClassName
    data class List(val info: ListEntryPoint) : EntryPoint()
}
