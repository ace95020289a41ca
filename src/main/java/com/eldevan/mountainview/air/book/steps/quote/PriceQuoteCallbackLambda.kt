/*
 * Dispatches on classId to one of four unrelated callbacks, casting the stored target and the
 * argument to the types that branch needs. Id 0 passes the quote's protection-offer tracking
 * properties to the wrapper's putAll. Id 1 hands an effect to the takeover fragment. Id 2 forwards
 * refinements to the filters manager. Any other id builds an error lambda.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.eldevan.air.protection.offers.takeover.postbooking.Effect
import com.eldevan.air.protection.offers.takeover.postbooking.PostBookingTakeoverFragment
import com.eldevan.mountainview.homes.search.list.filters.api.HomesFiltersManagerImpl
import com.eldevan.mountainview.homes.search.list.model.data.Refinements
import com.eldevan.mountainview.lodging.room.loading.viewmodel.PostSelectRoomLoadingErrorLambda
import com.eldevan.mountainview.lodging.room.loading.viewmodel.PostSelectRoomLoadingViewModelDelegate
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class PriceQuoteCallbackLambda(private val target: Any, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // If the target or argument does not match the types expected for this id, the cast throws
        // ClassCastException.
        when (classId) {
            0 -> {
                return (p1 as ContextualMixpanelWrapper).putAll(
                    (target as PriceQuoteData).protectionOffers?.trackingProperties
                )
            }
            1 -> {
                (target as PostBookingTakeoverFragment).consume(p1 as Effect)
                // The result of consume is dropped, so this branch returns Unit.
                return Unit
            }
            2 -> {
                return HomesFiltersManagerImpl.handleRefinements(
                    target as HomesFiltersManagerImpl,
                    p1 as Refinements
                )
            }
            else -> return PostSelectRoomLoadingErrorLambda(
                target as PostSelectRoomLoadingViewModelDelegate,
                p1 as Throwable
            )
        }
    }
}
