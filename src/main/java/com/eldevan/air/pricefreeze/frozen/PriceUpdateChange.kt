/*
 * Folds one loading result for a frozen price's updated details into the state. Every case records
 * the result in updatedFrozenPrice. Only Success also replaces frozenPrice and alternativeOffers
 * and emits a PriceUpdated effect with the update's tracking properties.
 */
package com.eldevan.air.pricefreeze.frozen

import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.Change

internal class PriceUpdateChange(
    private val updatedPrice: LoadableData<FrozenPrice.Id, FrozenPriceDetailsUpdate, Throwable>,
    private val logger: Logger,
    private val frozenPriceId: FrozenPrice.Id,
    private val delegate: FrozenPriceViewModelDelegate
) : (FrozenPriceViewModelDelegate.InnerState) -> Change<FrozenPriceViewModelDelegate.InnerState, Effect> {

    override fun invoke(state: FrozenPriceViewModelDelegate.InnerState): Change<FrozenPriceViewModelDelegate.InnerState, Effect> {
        // Done before the branch so that Failure and Loading also keep the latest result.
        val updatedState = state.copy(updatedFrozenPrice = updatedPrice)
        return when (updatedPrice) {
            is Failure -> {
                // Logs with the load error attached as cause; for example, an id value of 42 gives
                // "Failed to get updated price for 42". No effect is emitted.
                logger.e(Exception("Failed to get updated price for ${frozenPriceId.value}", updatedPrice.cause))
                delegate.asChange(updatedState)
            }
            is Loading -> delegate.asChange(updatedState)
            is Success -> {
                val frozenPriceDetailsUpdate = updatedPrice.data
                delegate.withEffects(
                    updatedState.copy(
                        frozenPrice = frozenPriceDetailsUpdate,
                        alternativeOffers = frozenPriceDetailsUpdate.alternativeFlights
                    ),
                    Effect.PriceUpdated(updatedPrice.data.trackingProperties)
                )
            }
        }
    }
}
