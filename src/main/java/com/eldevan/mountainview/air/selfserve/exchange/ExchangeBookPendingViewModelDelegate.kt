/*
 * Drives a fixed pending-booking info screen in MVI style: the rendered State depends only on the
 * constructor's pnr, while the inner state holds one exchange option taken from the context
 * manager. Start, submit and dismiss become PendingEffect values for the host to act on, each
 * carrying either the itinerary id or the pnr and screen.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.views.generic_info.State
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.play.R

class ExchangeBookPendingViewModelDelegate(
    exchangeContextManager: TripExchangeContextManager,
    @JvmField val itineraryId: Itinerary.Id,
    @JvmField val pnr: String,
    @JvmField val screen: String,
) : BaseMviDelegate<ExchangeBookPendingViewModelDelegate.InnerState, State, PendingEffect>() {

    data class InnerState(
        val exchangeOption: TripExchangeManager.ExchangeOption?
    )

    init {
        // Stores the first exchange option the context manager emits.
        enqueue(exchangeContextManager.exchangeOption.firstElement()
            .map { option ->
                { innerState: InnerState -> asChange(innerState.copy(exchangeOption = option.value)) }
            })
    }

    override val initialChange: Change<InnerState, PendingEffect> get() {
        // Built from the constructor arguments alone, so the OnStart effect always carries a null
        // exchange option, even if the context manager supplies one later; the screen value is
        // passed as the locator.
        return withEffects(
            InnerState(exchangeOption = null),
            PendingEffect.OnStart(pnr = pnr, locator = screen, exchangeOption = null),
        )
    }

    @JvmField
    val onSubmit: () -> Unit = dispatch {
        // Leaves the inner state as it is and only emits a navigation effect for this itinerary.
        withEffects(
            this,
            PendingEffect.ViewTripDetails(itineraryId)
        )
    }

    @JvmField
    val onDismiss: () -> Unit = dispatch {
        withEffects(
            this,
            PendingEffect.OnDismiss(itineraryId)
        )
    }

    /**
     * Ignores innerState, so the stored exchange option never changes what is shown; only pnr is
     * formatted into the message.
     */
    override fun mapState(innerState: InnerState): State {
        return State(
            illustration = drawableValue(com.eldevan.remote_ui.R.drawable.ic_booking_pending, null),
            title = R.string.exchange_complete_title.textValue,
            message = textValue(
                R.string.exchange_book_pending_message,
                TextResource.FormatArg.GeneralArg(pnr),
            ),
            ctaText = R.string.exchange_complete_cta.textValue,
            submit = onSubmit,
            dismiss = onDismiss,
        )
    }
}
