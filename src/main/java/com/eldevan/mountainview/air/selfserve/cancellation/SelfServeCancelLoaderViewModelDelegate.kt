/*
 * Turns one cancel action into a loadable stream. A Quote action asks the loader for a quote and a
 * Perform action asks it to cancel. Either result is mapped to a PriceQuoteAction and passed to
 * process, which feeds the loader state.
 */
package com.eldevan.mountainview.air.selfserve.cancellation

import com.eldevan.air.selfserve.api.cancel.CancelQuoteData
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Maybe

class SelfServeCancelLoaderViewModelDelegate(
    action: CancelActionType,
    val loader: SelfServeCancelLoader,
    logger: Logger
) : LoaderViewModelDelegateThrowableError<Unit, SelfServeCancelLoaderViewModelDelegate.PriceQuoteAction, Nothing>(logger) {

    sealed class PriceQuoteAction {
        data class CancelAllowed(val sessionId: String, val allowed: CancelQuoteData.Allowed) : PriceQuoteAction()
        /**
         * Built from the pair the loader's cancel emits: the first value is the itinerary and the
         * second is the success flag.
         */
        data class CancelComplete(val itinerary: Itinerary, val success: Boolean) : PriceQuoteAction()
    }

    /**
     * The inner state starts as Loading with a Unit value, before the request chosen in init has
     * produced anything.
     */
    override val initialChange: Change<LoaderViewModelDelegate.InnerState<Unit, PriceQuoteAction, Throwable>, Effect<Unit, PriceQuoteAction, Throwable, Nothing>> =
        asChange(LoaderViewModelDelegate.InnerState(Loading(Unit)))

    init {
        // The request is chosen and handed to process in the constructor, so each delegate handles
        // exactly one action.
        val quote: Maybe<PriceQuoteAction> = when(action) {
            is CancelActionType.Quote -> loader.quote(action.itineraryId).map {
                // The quote's session id comes paired with it and is carried as a separate field.
                PriceQuoteAction.CancelAllowed(sessionId = it.first, allowed = it.second)
            }
            is CancelActionType.Perform -> loader.cancel(action.key, action.itineraryId).map { PriceQuoteAction.CancelComplete(it.first, it.second) }
        }
        process(quote.toLoadableData(Unit))
    }
}
