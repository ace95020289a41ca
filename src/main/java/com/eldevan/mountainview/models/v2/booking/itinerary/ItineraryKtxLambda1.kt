/*
 * Implements a one-argument function whose body is chosen by classId. An id of 0 applies the
 * captured Itinerary's pre-cancel tracking arguments to a wrapper, and any other id publishes
 * lodging refinements through the captured filters manager.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementsRef
import com.eldevan.tracking.event.ContextualMixpanelWrapper

// Shared function object; classId selects which body runs on the captured value
class ItineraryKtxLambda1(private val captured: Any, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (this.classId) {
            0 -> {
                // The casts throw ClassCastException when p1 or captured does not match this
                // branch.
                val wrapper = p1 as ContextualMixpanelWrapper
                val itinerary = captured as Itinerary
                itinerary.preCancelTrackable.trackingArgs(wrapper)
            }
            else -> {
                // The refinements are wrapped as Success before they are emitted on
                // refinementSubject, and the branch returns Unit.
                val refinements = p1 as LodgingRefinements
                (this.captured as LodgingFiltersManagerImpl).refinementSubject.onNext(LodgingRefinementsRef.Success(refinements))
                Unit
            }
        }
    }
}
