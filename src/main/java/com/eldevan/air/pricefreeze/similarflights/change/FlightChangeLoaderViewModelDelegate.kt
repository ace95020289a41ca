/*
 * Builds a flight change request from the context's tripReference and original frozen price and
 * runs it as a loader. Parameters are fixed once at construction; the request starts in init and
 * the loader opens in Loading with the same parameters.
 */
package com.eldevan.air.pricefreeze.similarflights.change

import com.eldevan.air.pricefreeze.change.FrozenPriceChangeManager
import com.eldevan.air.pricefreeze.change.FrozenPriceUpdate
import com.eldevan.air.pricefreeze.similarflights.FrozenFlightChangeContextManager
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.Change

class FlightChangeLoaderViewModelDelegate(
    contextManager: FrozenFlightChangeContextManager,
    changeManager: FrozenPriceChangeManager,
    logger: Logger,
) : LoaderViewModelDelegateThrowableError<FlightChangeParams, FrozenPriceUpdate, Nothing>(logger) {

    /**
     * Throws IllegalArgumentException at construction when tripReference is unset, so a trip and
     * fare must be confirmed before this delegate is created.
     */
    private val params: FlightChangeParams = contextManager.tripReference
        ?.let { tripReference ->
            FlightChangeParams(
                contextManager.originalFrozenPrice.id,
                tripReference.tripId,
                tripReference.fareId
            )
        } ?: run { throw IllegalArgumentException("Missing 'tripReference'") }

    /**
     * Must follow params, since Kotlin runs initializers and init blocks in declaration order and
     * params would not be set yet otherwise.
     */
    init {
        changeManager
            .changeFlight(params.frozenPriceId, params.tripId, params.fareId)
            .toLoadableData(params)
            .process()
    }

    override val initialChange: Change<LoaderViewModelDelegate.InnerState<FlightChangeParams, FrozenPriceUpdate, Throwable>, Effect<FlightChangeParams, FrozenPriceUpdate, Throwable, Nothing>>
        get() = asChange(LoaderViewModelDelegate.InnerState(Loading(params)))

}
