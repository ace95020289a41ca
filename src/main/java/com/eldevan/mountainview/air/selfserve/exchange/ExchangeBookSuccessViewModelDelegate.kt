package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.views.generic_info.State
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.play.R

/**
 * Screen shown after an exchange booking completes. The pnr, price and screen go unchanged into
 * the start effect, and the itinerary id into the submit and dismiss effects.
 */
class ExchangeBookSuccessViewModelDelegate(
    exchangeContextManager: TripExchangeContextManager,
    private val itineraryId: Itinerary.Id,
    private val pnr: String,
    private val price: String,
    private val email: String,
    private val screen: String,
) : BaseMviDelegate<ExchangeBookSuccessViewModelDelegate.InnerState, State, BookSuccessEffect>() {
    /**
     * Starts with no exchange option. It is filled in once the context manager emits.
     */
    override val initialChange: Change<InnerState, BookSuccessEffect>
        get() = InnerState(null).asChange()

    /**
     * Only the first emission is applied and later options are ignored. If none is ever emitted,
     * the option stays null and no start effect is emitted.
     */
    init {
        // Stores the first exchange option published by the context manager and emits the start
        // effect with it, once.
        exchangeContextManager.exchangeOption
            .firstElement()
            .map { exchangeOption ->
                { innerState: InnerState ->
                    innerState.copy(exchangeOption = exchangeOption.value)
                        .withEffects(BookSuccessEffect.OnStart(pnr = pnr, price = price, locator = screen, exchangeOption = exchangeOption.value))
                }
            }
            .enqueue()
    }

    data class InnerState(val exchangeOption: TripExchangeManager.ExchangeOption?)

    override fun mapState(innerState: InnerState): State {
        return State(
            drawableValue(com.eldevan.remote_ui.R.drawable.bunny_happy, null),
            R.string.exchange_book_complete_title.textValue,
            textValue(R.string.exchange_book_complete_message, TextResource.FormatArg.GeneralArg(email)),
            R.string.view_full_trip_details.textValue,
            onSubmit,
            onDismiss
        )
    }

    private val onSubmit = dispatch {
        copy().withEffects(BookSuccessEffect.ViewTripDetails(itineraryId))
    }

    /**
     * Leaves the state as it is and only asks the host to close.
     */
    private val onDismiss = dispatch {
        copy().withEffects(BookSuccessEffect.OnDismiss(itineraryId))
    }
}
