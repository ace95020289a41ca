/*
 * Loads what a trip exchange screen needs and reports it only through effects, since state is
 * always Unit. In init, the four exchange-context streams are combined with the price-sorted
 * outbound flight list, and each emission becomes a change that may store a default outbound fare
 * and emits SegmentsLoaded. Any error in the chain becomes a single SegmentLoadingFailed change.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Observable

internal class TripExchangeLoaderViewModelDelegate(
    logger: Logger,
    flightsManager: SortedFlightsManager,
    private val tripExchangeContextManager: TripExchangeContextManager
) : BaseMviDelegate<Unit, Unit, LoaderEffect>() {

    init {
        // combineLatest waits until every source has emitted once, then emits again whenever any
        // source changes, so SegmentsLoaded can fire more than once.
        Observable.combineLatest(
            tripExchangeContextManager.outboundChange,
            tripExchangeContextManager.inboundChange,
            tripExchangeContextManager.exchangeOption,
            tripExchangeContextManager.isOneWay,
            flightsManager.getSortedOutboundFlightsList(SortedFlightsManager.Sort.Price, Filters(), false)
                .filter { result -> result !is Loading }
                .map { result -> result as Success<*, SortedFlightsManager.FlightListResponse> }
        ) { isOutboundImpacted, isInboundImpacted, exchangeOption, oneWay, defaultFlightsList ->
            return@combineLatest { state: Unit ->
                // Preselect the cheapest outbound fare when the outbound slice is kept
                val defaultFareId = if (!isOutboundImpacted) defaultFlightsList.data.slicesData.firstOrNull()?.fare?.id else null
                // The fare is stored on the manager before the effect is emitted, and only when a
                // fare exists.
                defaultFareId?.let { tripExchangeContextManager.setOutboundFareId(it) }
                state.withEffects(
                    LoaderEffect.SegmentsLoaded(
                        defaultFareId,
                        isInboundImpacted,
                        isOutboundImpacted,
                        exchangeOption.value,
                        oneWay
                    )
                )
            }
        }.onErrorReturn { err ->
            logger.e(Exception("Failed to load exchange data", err))
            // onErrorReturn emits this one change and then completes the stream, so no later data
            // arrives.
            return@onErrorReturn { state: Unit -> state.withEffects(LoaderEffect.SegmentLoadingFailed) }
        }.enqueue()
    }

    override val initialChange: Change<Unit, LoaderEffect> get() {
        return Unit.asChange()
    }

    override fun mapState(innerState: Unit): Unit = Unit
}
