/*
 * Implements one function object that runs either of two captured actions, chosen by classId:
 * merging a captured JsonObject into a tracking wrapper, or asking a review-details delegate to
 * apply an effect.
 */
package com.eldevan.mountainview.air.shop.amenities

import com.google.gson.JsonObject
import com.eldevan.mountainview.booking.reviewdetails.Effect
import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsViewModelDelegate
import com.eldevan.tracking.event.ContextualMixpanelWrapper

/**
 * Shared function object; [classId] selects which of the two behaviours runs on the [captured] value.
 */
class AmenitiesProviderExternalSyntheticLambda0(
    val captured: Any,
    val classId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? = when (classId) {
        // Only classId 0 takes this branch, and obj must then be a ContextualMixpanelWrapper or
        // the cast throws ClassCastException.
        0 -> {
            val jsonObject = captured as JsonObject
            val wrapper = obj as ContextualMixpanelWrapper
            wrapper.putAll(jsonObject)
        }
        else -> {
            // Every classId other than 0 falls here.
            val delegate = captured as ReviewDetailsViewModelDelegate
            val state = obj as ReviewDetailsViewModelDelegate.InnerState
            delegate.withEffects(state, Effect.OnClickPaymentDisclaimerText)
        }
    }
}
