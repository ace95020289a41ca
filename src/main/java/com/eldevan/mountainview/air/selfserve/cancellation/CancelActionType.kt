/*
 * Two parcelable cancel actions that share an itinerary id: Quote asks for a price, and Perform
 * cancels using a session key.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class CancelActionType : CancelActionTrait, Parcelable {

    @Parcelize
    data class Quote(
        override val itineraryId: String
    ) : CancelActionType()

    @Parcelize
    data class Perform(
           override val itineraryId: String,
           val key: String
    ) : CancelActionType()

}
