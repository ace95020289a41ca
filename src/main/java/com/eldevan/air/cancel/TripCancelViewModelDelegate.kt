package com.eldevan.air.cancel

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.air.selfserve.TripCancelManager
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Maybe
import io.reactivex.functions.Function
import java.text.NumberFormat
import java.util.Currency

/**
 * Loads the cancellation option and booking details of one itinerary, shows what cancelling gives
 * back, and cancels or aborts on request. Only the four cancellable options reach Loaded; the
 * others navigate away (see ToReducerStateReducer).
 */
class TripCancelViewModelDelegate(
    val logger: Logger,
    val tripCancelManager: TripCancelManager,
    val itineraryId: Itinerary.Id,
    private val featureColor: String,
    val cancelContext: TripCancelContextManager,
    bookingManager: BookingManager
) : BaseMviDelegate<TripCancelViewModelDelegate.InnerState, State, Effect>() {

    sealed class InnerState {
        object Loading : InnerState()

        data class Loaded(
            val cancellationInfo: TripCancelManager.CancellationOption,
            val itinerary: Itinerary,
            val alterationState: AlterationState?,
            val error: Throwable?,
            val confirmDetails: BookingDetails,
            val email: String,
            val processingState: ProcessingState? = null
        ) : InnerState()
    }

    /**
     * What runs while the screen waits for the cancel or abort request.
     */
    enum class ProcessingState {
        Cancelling,
        Aborting
    }

    /**
     * An alternate option offered with the cancellation: shown, or accepted by the user.
     */
    sealed class AlterationState {
        data class DisplayAlteration(val alternateOption: TripCancelManager.AlternateOption) : AlterationState()
        data class AcceptAlteration(val alternateOption: TripCancelManager.AlternateOption) : AlterationState()
    }

    override val initialChange: Change<InnerState, Effect> = asChange(InnerState.Loading)

    init {
        // Both requests must succeed; a failed option load falls back to ViaSupport, a failed
        // booking details load is logged and leaves the screen loading.
        Maybe.zip(
            tripCancelManager.getCancellationOption(itineraryId)
                .onErrorResumeNext(Function { LoadCancellationOptionsErrorHandler(this)(it) }),
            bookingManager.getBookingDetails(itineraryId)
                .doOnError(FunctionConsumer(LoadBookingDetailsErrorHandler(this)))
                .onErrorComplete(),
            OptionDetailsCombiner(this)
        ).enqueue()
    }

    private val onTripDetails: () -> Unit = dispatch { withEffects(this, Effect.OpenTripDetails(itineraryId)) }

    private val onAbort: () -> Unit = dispatch {
        val loaded = this as? InnerState.Loaded
        if (loaded != null) {
            // Abort errors are swallowed, so the flow ends whether aborting succeeds or fails.
            enqueue(
                tripCancelManager.abortCancellation(itineraryId)
                    .onErrorComplete()
                    .andThen(Maybe.just<(InnerState) -> Change<InnerState, Effect>>(AbortWithEffects(this@TripCancelViewModelDelegate)))
            )
            asChange(loaded.copy(processingState = ProcessingState.Aborting))
        } else null
    }

    /**
     * Moves a Loaded state to Cancelling and sends the cancel request, with the alternate option
     * the user accepted, if any.
     */
    private val onSubmit: () -> Unit = dispatch { state ->
        (state as? InnerState.Loaded)?.let {
            val accepted = it.alterationState as? AlterationState.AcceptAlteration
            OnCancelReference(this@TripCancelViewModelDelegate)(accepted?.alternateOption)
        }
        SubmitCancellation(this@TripCancelViewModelDelegate)(state)
    }

    private val onEmailChange: (String?) -> Unit = OnEmailChangeReference(this)

    override fun mapState(state: InnerState): State = when (state) {
        InnerState.Loading -> State(
            headerTitle = TextState.Gone,
            headerMessage = TextState.Gone,
            tripSummary = null,
            onTripDetails = null,
            infoDescription = TextState.Gone,
            onAbort = null,
            onContinue = null,
            onEmailChange = null,
            showPayPalEmail = false,
            overlay = Overlay.Loading
        )

        is InnerState.Loaded -> {
            val texts = state.cancellationInfo.texts()
            State(
                headerTitle = TextState.Value(texts.title),
                headerMessage = texts.message,
                tripSummary = TripSummary(state.itinerary.outbound, state.itinerary.inbound),
                onTripDetails = onTripDetails,
                infoDescription = TextState.Value(texts.info),
                onAbort = onAbort,
                onContinue = CallToActionCancel(TextState.Value(texts.swipeLabel), onSubmit),
                onEmailChange = onEmailChange,
                // The booking details carry no payment method, so no PayPal refund address is
                // asked for.
                showPayPalEmail = false,
                overlay = when (state.processingState) {
                    ProcessingState.Cancelling -> Overlay.Cancelling
                    ProcessingState.Aborting -> Overlay.Aborting
                    null -> null
                }
            )
        }
    }

    private class OptionTexts(val title: Int, val message: TextState, val info: Int, val swipeLabel: Int)

    /**
     * Amounts are shown in the feature color; options that don't reach Loaded get the support
     * texts of a non refundable booking.
     */
    private fun TripCancelManager.CancellationOption.texts(): OptionTexts = when (this) {
        is TripCancelManager.CancellationOption.FutureTravelCredit -> OptionTexts(
            R.string.future_travel_credit_title,
            amountMessage(R.string.future_travel_credit_description, amount, currency),
            R.string.future_travel_credit_info,
            R.string.swipe_to_cancel_and_get_credit
        )
        is TripCancelManager.CancellationOption.RefundableWithPenalty -> OptionTexts(
            R.string.with_penalty_title,
            amountMessage(R.string.with_penalty_description, amount, currency),
            R.string.with_penalty_info,
            R.string.swipe_to_cancel_and_get_refund
        )
        is TripCancelManager.CancellationOption.TicketLessVoid -> OptionTexts(
            R.string.ticketless_void_title,
            TextState.Value(
                R.string.ticketless_void_description,
                listOf(
                    TextResource.FormatArg.LocalDateTimeArg(until, TextResource.LocalDateTimeFormat.WeekdayAndTime)
                )
            ),
            R.string.ticketless_void_info,
            R.string.swipe_to_cancel_and_get_refund
        )
        is TripCancelManager.CancellationOption.NonRefundable,
        TripCancelManager.CancellationOption.ViaAirline,
        TripCancelManager.CancellationOption.Cancelled,
        TripCancelManager.CancellationOption.ViaSupport -> OptionTexts(
            R.string.non_refundable_title,
            TextState.Value(R.string.non_refundable_description),
            R.string.non_refundable_info,
            R.string.swipe_to_cancel
        )
    }

    private fun amountMessage(message: Int, amount: Int, currency: String): TextState {
        val format = NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }
        return TextState.HtmlValue(
            message,
            listOf(
                TextResource.FormatArg.GeneralArg(featureColor),
                TextResource.FormatArg.GeneralArg(format.format(amount))
            )
        )
    }
}
