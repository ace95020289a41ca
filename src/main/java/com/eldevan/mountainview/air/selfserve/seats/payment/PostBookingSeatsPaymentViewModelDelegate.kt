/*
 * Runs the payment step for buying seats after a booking, as an MVI delegate. Three streams
 * started in init fill an InnerState, and mapState turns that state into a Loading, Error or
 * Loaded screen state. The seat selection stream supplies the selection and the itinerary's
 * currency. The booking's stored payment and any later payment method id each resolve to a
 * PaymentMethod, and a failed or empty lookup becomes none. Swiping the button runs purchase,
 * which confirms the seats through SeatsManager and records the loadable result; on success it
 * also reloads saved itineraries and emits a purchase effect.
 */
package com.eldevan.mountainview.air.selfserve.seats.payment

import com.eldevan.air.seats.SeatsSelection
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.textValue
import com.eldevan.ktx.isZero
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import com.eldevan.mountainview.air.book.steps.seats.SeatsManager
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContext
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import com.eldevan.payment.PaymentMethod.Brand.nameRes
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.utils.Option
import com.eldevan.utils.toOption
import io.reactivex.Observable

class PostBookingSeatsPaymentViewModelDelegate(
    internal val seatsSelectionContext: PostBookingSeatsSelectionContext,
    private val seatsManager: SeatsManager,
    private val paymentMethodManager: PaymentMethodManager,
) : BaseMviDelegate<PostBookingSeatsPaymentViewModelDelegate.InnerState, State, Effect>(),
    TextStateBuilder {

    /**
     * Kotlin runs this block before the properties declared below it are initialized, so code
     * reached directly from here must rely only on the constructor parameters.
     */
    init {
        initPayment()
        initSeatsSelection()
        observePaymentMethodChange()
    }

    override val onLinkClicked: ((String) -> Unit)?
        get() = null

    override fun mapState(innerState: InnerState): State =
        with(innerState) {
            // A non-null selectedSeatsState is set only by purchase, and it takes priority over
            // everything else. Failure shows the error modal, and any other value, loading or
            // success, keeps the confirming spinner.
            selectedSeatsState?.let { seatsState ->
                when (seatsState) {
                    is Failure ->
                        State.Error(
                            State.Error.Modal(
                                TextState.Value(R.string.seat_selection_error_title),
                                TextState.Value(R.string.seat_map_error_message),
                            ),
                            acknowledgeError,
                        )

                    else ->
                        State.Loading(
                            TextState.Value(R.string.confirming_seats_selection),
                        )
                }
            }
                ?: if (seatsSelection != null && currency != null) {
                    // With no card, the row shows a "no card" label and an Add action. With a
                    // card, it shows the brand name and last four digits and a Change action. Both
                    // actions dispatch the same change-payment-method effect.
                    val selectedPaymentMethod =
                        if (paymentMethod == null) {
                            SelectedPaymentMethod(
                                TextState.Gone,
                                R.string.no_card_added.textValue,
                                R.string.add.textValue,
                                changePaymentMethod,
                            )
                        } else {
                            SelectedPaymentMethod(
                                R.string.payment_method_name.textValue(
                                    TextResource.FormatArg.TextStateArg(paymentMethod.brand.nameRes.textValue),
                                    TextResource.FormatArg.TextStateArg(paymentMethod.last4digits.textValue),
                                ),
                                TextState.Gone,
                                R.string.change.textValue,
                                changePaymentMethod,
                            )
                        }
                    State.Loaded(
                        SeatsPriceDetails(seatsSelection, currency),
                        // No payment method is needed when the seats are free
                        if (seatsSelection.totalPrice.amount.isZero()) null else selectedPaymentMethod,
                        swipeButtonState,
                    )
                } else {
                    // The screen stays in Loading with no message until both the seat selection
                    // and the currency have arrived.
                    State.Loading(null)
                }
        }

    /**
     * Emits AcknowledgeError with the context's itinerary and leaves the state unchanged.
     */
    private val acknowledgeError =
        dispatch { withEffects(this, Effect.AcknowledgeError(seatsSelectionContext.itinerary)) }

    /**
     * Each field stays null until its stream or purchase fills it, so a null selectedSeatsState
     * means no confirmation has been attempted yet.
     */
    data class InnerState(
        val seatsSelection: SeatsSelection? = null,
        val currency: String? = null,
        val paymentMethod: PaymentMethod? = null,
        val selectedSeatsState: LoadableData<Unit, Itinerary, Throwable>? = null,
    )

    /**
     * Runs only when the itinerary carries a payment, whose id is looked up as a payment method
     * id. An empty or failed lookup maps to none, so the state gets a null paymentMethod instead
     * of the stream erroring.
     */
    private fun initPayment() {
        val itinerary = seatsSelectionContext.itinerary
        val payment = itinerary.payment
        if (payment != null) {
            enqueue(
                paymentMethodManager
                    .getPaymentMethod(PaymentMethod.Id(payment.id))
                    .map(PaymentMethod::toOption)
                    .defaultIfEmpty(Option.none)
                    .onErrorReturn { Option.none }
                    .toObservable()
                    .map { paymentMethod ->
                        { state: InnerState -> asChange(state.copy(paymentMethod = paymentMethod.value)) }
                    }
            )
        }
    }

    /**
     * Each emission replaces seatsSelection, which is null when the Option is empty, and copies
     * the currency of the itinerary's total pricing at the same time.
     */
    private fun initSeatsSelection() {
        enqueue(
            seatsSelectionContext
                .seatsSelection
                .map { seatsSelection ->
                    { state: InnerState -> asChange(state.copy(seatsSelection = seatsSelection.value, currency = seatsSelectionContext.itinerary.itineraryPricing.pricing.totalPricing.currency)) }
                }
        )
    }

    /**
     * switchMap drops a pending lookup when a new id arrives, so a slow result for an older id
     * cannot overwrite the newer choice. An empty id clears paymentMethod. This stream and
     * initPayment both write paymentMethod, so whichever emits last wins.
     */
    private fun observePaymentMethodChange() {
        enqueue(
            seatsSelectionContext
                .paymentMethodId
                .switchMap { id ->
                    id.value?.let {
                        paymentMethodManager
                            .getPaymentMethod(it)
                            .map(PaymentMethod::toOption)
                            .defaultIfEmpty(Option.none)
                            .onErrorReturn { Option.none }
                            .toObservable()
                    } ?: Observable.just(Option.none)
                }
                .map { paymentMethod ->
                    { state: InnerState -> asChange(state.copy(paymentMethod = paymentMethod.value)) }
                }
        )
    }

    /**
     * Because this is lazy, it is built on first access, after construction has set purchase. The
     * empty lambda and purchase are passed as its last two arguments.
     */
    private val swipeButtonState: SwipeButton.State by lazy {
        SwipeButton.State(
            TextState.Value(com.eldevan.remote_ui.R.string.swipe_to_pay),
            TextState.Gone,
            DrawableState.Value(com.eldevan.remote_ui.R.drawable.ic_system_lock),
            {},
            purchase,
        )
    }

    private val changePaymentMethod =
        dispatch { withEffects(this, Effect.ChangePaymentMethod) }

    /**
     * post reads the current state, and nothing is sent without a seat selection. The card id is
     * sent only for a non-zero total: a total of 0 sends null even when a card is selected, while
     * a paid total with no card also sends null.
     */
    private val purchase =
        post {
            this.seatsSelection?.let { seatsSelection ->
                enqueue(
                    seatsManager.confirmSeats(
                        seatsSelectionContext.sessionId.toString(),
                        seatsSelectionContext.itineraryId.value,
                        seatsSelection.opaqueSeatSelection,
                        if (seatsSelection.totalPrice.amount.isZero())
                            null
                        else
                            this.paymentMethod?.id?.value,
                    ).map { selectedSeats ->
                        { state: InnerState ->
                            state.copy(selectedSeatsState = selectedSeats)
                                .let { newState ->
                                    when (selectedSeats) {
                                        is Success -> {
                                            // Reloads the saved itineraries before the success
                                            // effect is emitted with the selection and the
                                            // returned itinerary.
                                            SavedItem.Itineraries.value.reload()
                                            withEffects(
                                                newState,
                                                Effect.SeatsPurchaseSuccess(
                                                    seatsSelection,
                                                    selectedSeats.data
                                                ),
                                            )
                                        }

                                        else -> asChange(newState)
                                    }
                                }
                        }
                    }
                )
            }
        }

    /**
     * All fields start as null, so mapState first yields Loading(null).
     */
    override val initialChange: Change<InnerState, Effect> = asChange(InnerState())
}
