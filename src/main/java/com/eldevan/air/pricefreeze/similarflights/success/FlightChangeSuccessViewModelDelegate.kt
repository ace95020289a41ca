/*
 * Drives the flight-change success screen by pairing a stored frozen price with a fixed
 * illustration, title, message and button. The init block looks up the frozen price by the
 * original one's id and enqueues a change that copies each result into InnerState. The submit and
 * dismiss actions then both emit Acknowledged carrying that price. The view state itself never
 * depends on the frozen price; only the effect does.
 */
package com.eldevan.air.pricefreeze.similarflights.success

import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.air.pricefreeze.similarflights.FrozenFlightChangeContextManager
import com.eldevan.air.views.generic_info.State
import com.eldevan.databinding.getDrawableValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate

class FlightChangeSuccessViewModelDelegate(
    contextManager: FrozenFlightChangeContextManager,
    frozenPricesManager: FrozenPricesManager,
) : BaseMviDelegate<FlightChangeSuccessViewModelDelegate.InnerState, State, Effect>() {

    data class InnerState(val frozenPrice: FrozenPrice? = null)

    /**
     * Every value emitted by the lookup becomes a change that overwrites frozenPrice, so a later
     * emission replaces an earlier one.
     */
    init {
        val frozenPrice =
            frozenPricesManager.getFrozenPrice(contextManager.originalFrozenPrice.id)
        val refreshFrozenPriceChange = frozenPrice
                .map { fp -> { initialState: InnerState -> initialState.copy(frozenPrice = fp).asChange() } }
        enqueue(refreshFrozenPriceChange)
    }

    /**
     * When the lookup has not yet produced a price, frozenPrice is null, the let block is skipped,
     * and no Acknowledged effect is sent.
     */
    private val acknowledged = dispatch {
        frozenPrice?.let { withEffects(Effect.Acknowledged(it)) }
    }

    override fun mapState(innerState: InnerState) = with(innerState) { State(
        illustration = getDrawableValue(R.drawable.il_scene_price_freeze_03_bg),
        title = getTextValue(R.string.price_freeze_flight_change_success_title),
        message = getTextValue(R.string.price_freeze_flight_change_success_message),
        ctaText = getTextValue(R.string.price_freeze_flight_change_success_cta),
        submit = acknowledged,
        dismiss = acknowledged,
    ) }

    /**
     * Starts with no frozen price until the enqueued lookup supplies one.
     */
    override val initialChange get() = InnerState().asChange()
}
