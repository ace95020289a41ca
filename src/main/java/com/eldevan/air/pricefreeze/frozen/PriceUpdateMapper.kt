/*
 * Wraps each loading result for the updated price into a PriceUpdateChange bound to this screen's
 * frozen price id, logger and delegate, and returns it typed as Any.
 */
package com.eldevan.air.pricefreeze.frozen

import com.eldevan.loadable.LoadableData
import com.eldevan.logger.Logger

internal class PriceUpdateMapper(
    private val logger: Logger,
    private val frozenPriceId: FrozenPrice.Id,
    private val delegate: FrozenPriceViewModelDelegate
) : (
    LoadableData<FrozenPrice.Id, FrozenPriceDetailsUpdate, Throwable>
) -> Any {

    override fun invoke(updatedPrice: LoadableData<FrozenPrice.Id, FrozenPriceDetailsUpdate, Throwable>): Any {
        return PriceUpdateChange(updatedPrice, logger, frozenPriceId, delegate)
    }
}
