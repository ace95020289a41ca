/*
 * Drives the exchange success sheet as an MVI delegate: it keeps the chosen exchange option as
 * inner state, maps that to the generic info screen, and emits effects that the fragment acts on.
 * The first exchange option from the context manager seeds the state and emits OnStart for
 * tracking. The submit and dismiss callbacks emit navigation and dismissal effects.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.views.generic_info.State
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.play.R

class ExchangeSuccessViewModelDelegate(
    exchangeContextManager: TripExchangeContextManager,
    val itineraryId: String,
    val pnr: String,
    val isShopComplete: Boolean,
    val screen: String,
) : BaseMviDelegate<ExchangeSuccessViewModelDelegate.InnerState, State, SuccessEffect>() {

    override val initialChange: Change<InnerState, SuccessEffect>
        get() = InnerState(null).asChange()

    init {
        // firstElement takes only the first emission, so OnStart and its tracking event fire once
        // per delegate, and if the stream completes without a value, the state keeps its null
        // option.
        exchangeContextManager.exchangeOption
            .firstElement()
            .map { option ->
                { state: InnerState ->
                    val newInnerState = InnerState(option.value)

                    newInnerState.withEffects(SuccessEffect.OnStart(locator = screen, pnr = pnr, exchangeOption = option.value))
                }

            }
            .let(::enqueue)
    }

    val onSubmit: () -> Unit = dispatch {
        withEffects(SuccessEffect.ViewTripDetails(itineraryId))
    }

    /**
     * Leaves the state unchanged and emits OnDismiss, which the fragment answers by dismissing the sheet.
     */
    val onDismiss: () -> Unit = dispatch { withEffects(SuccessEffect.OnDismiss(itineraryId)) }

    override fun mapState(innerState: InnerState): State = with(innerState) { State(
        drawableValue(com.eldevan.remote_ui.R.drawable.ic_booking_pending, null),
        R.string.exchange_complete_title.textValue,
        when {
            // For example, with isShopComplete true and pnr "ABC123", the shop-complete message is
            // formatted with "ABC123". Otherwise the plain message is used and takes no arguments.
            isShopComplete -> R.string.exchange_shop_complete_message.textValue(
                TextResource.FormatArg.GeneralArg(pnr),
            )
            else -> R.string.exchange_complete_message.textValue
        },
        R.string.exchange_complete_cta.textValue,
        onSubmit,
        onDismiss,
    ) }

    data class InnerState(val exchangeOption: TripExchangeManager.ExchangeOption?)
}
