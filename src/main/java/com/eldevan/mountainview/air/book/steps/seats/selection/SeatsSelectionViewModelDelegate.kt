/*
 * Drives the seat-selection step as an MVI delegate: changes queued against InnerState are
 * reduced, and mapState turns the result into a Loading, Loaded or Error screen State.
 * Construction seeds the state from the SeatsSelectionContext, either storing its seat map or
 * leaving the step at once, and feeds the context's selection stream through SeatsChosenChange.
 * Each segment row is built by toView, whose button dispatches OpenSeatsMapChange with the
 * segment's position across the outbound legs and then the inbound legs. The subclass's
 * continueToPayment supplies every exit action.
 */
package com.eldevan.mountainview.air.book.steps.seats.selection

import com.eldevan.air.resources.AirlineResolver
import com.eldevan.air.seats.SeatMap
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.air.seats.selection.Effect
import com.eldevan.air.seats.selection.State
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionContext
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContextImpl
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.cell.LineItem
import com.eldevan.payments.managers.PaymentsExperimentsManager

/**
 * Subclasses supply only continueToPayment; state reduction and the mapping to screen State happen
 * here.
 */
abstract class SeatsSelectionViewModelDelegate(
        val seatsSelectionContext: SeatsSelectionContext,
        val airlineResolver: AirlineResolver,
        val paymentsExperimentsManager: PaymentsExperimentsManager
) : BaseMviDelegate<SeatsSelectionViewModelDelegate.InnerState, State, Effect>(), TextStateBuilder {

    /**
     * selectedSeatsState decides which screen is shown (see mapState); trackingProperties is only
     * ever cleared here, by viewSeatsPriceBreakdown.
     */
    data class InnerState(
            val seatMap: SeatMap.Available? = null,
            val selectedSeatsState: LoadableData<Unit, Itinerary, Throwable>? = null,
            val seatsSelection: SeatsSelection? = null,
            val trackingProperties: Any? = null,
            val hasVisitedSeatMap: Boolean = false
    )

    /**
     * Returns an action rather than running one; it is called with null to skip seats and with the
     * current selection for the main button and the error retry.
     */
    abstract fun continueToPayment(seatsSelection: SeatsSelection?): () -> Unit

    init {

        // With no seat map there is nothing to choose, so the returned action is invoked
        // immediately with no selection and the step is left.
        val seatMap = seatsSelectionContext.seatMap
        if (seatMap != null) {
            enqueue { asChange(copy(seatMap = seatMap)) }
        } else {
            continueToPayment(null)()
        }

        // Every selection the context emits becomes a SeatsChosenChange, so an empty option clears
        // any earlier choice.
        enqueue(
                seatsSelectionContext
                        .seatsSelection
                        .map { selection -> SeatsChosenChange(selection, this) }
        )
    }

    /**
     * Bound to the total-cost line item's arrow. It clears trackingProperties and emits the
     * breakdown effect only when a selection exists; otherwise it applies just the cleared state.
     */
    val viewSeatsPriceBreakdown = dispatch {
        copy(trackingProperties = null).let { state -> state.seatsSelection?.let { withEffects(state, Effect.ViewSeatsPriceBreakdown(it)) } ?: asChange(state) }
    }

    override val onLinkClicked: ((url: String) -> Unit)? = null

    /**
     * Starts empty, so the first mapState yields the "checking availability" Loading state until
     * the seat map is enqueued.
     */
    override val initialChange: Change<InnerState, Effect> = asChange(InnerState())


    /**
     * For example, a Success selectedSeatsState with a stored seat map renders Loaded, Failure
     * renders the error modal, and any other value, such as an in-progress load, renders the
     * "confirming" spinner.
     */
    override fun mapState(innerState: InnerState): State {

        return when (val selectedSeatsState = innerState.selectedSeatsState) {
            is Success,
            null -> {

                // The seat map is still missing here, so the screen stays on the availability
                // Loading state.
                innerState
                        .seatMap
                        ?.let { seatMap ->
                            val copy = seatMap.selectionCopy
                            val seatsSelection = innerState.seatsSelection
                            val hasVisitedSeatMap = innerState.hasVisitedSeatMap
                            // This is true only if at least one segment holds a seat; a null
                            // selection or all-empty segments give false, which drives both the
                            // button text and its visibility.
                            val hasChosenSeats = seatsSelection?.segments?.any { it.seats.isNotEmpty() } == true

                            // The price row exists only once a selection is stored, so
                            // viewSeatsPriceBreakdown always sees a selection when tapped from
                            // here.
                            val lineItem = seatsSelection
                                ?.let { selection ->

                                    LineItem(
                                            icon = DrawableState.Value(R.drawable.ic_dollar_sign, ColorResource.Id(R.color.gray_30)),
                                            title = selection.totalPrice.priceDisplay.getTextValue(),
                                            descriptionList = listOf(R.string.seats_total_cost.textValue()),
                                            cta = LineItem.PrimaryCta(
                                                    icon = DrawableState.Value(R.drawable.action_swipe_arrow, ColorResource.Attr(R.attr.colorAccent)),
                                                    action = viewSeatsPriceBreakdown
                                            )
                                    )
                                }

                            val seatsInfo = seatMap.seatsInfo
                            val hopInstructions = copy.title.getTextValue()
                            val subtitle = TextState.HtmlValue(copy.body)

                            // Slice 0 is treated as outbound, and its list positions become the
                            // segment indices used to open the seat map.
                            val outboundSegments = seatsInfo
                                ?.slices
                                ?.get(0)
                                ?.segments
                                ?.mapIndexed { index, segment ->
                                    segment.toView(seatsSelection, this, isOutbound = true, segmentIndex = index, hasVisitedSeatMap = hasVisitedSeatMap)
                                } ?: emptyList()

                            // Left null when there are no slices, in which case the inbound offset
                            // falls back to 0.
                            val outboundSegmentsCount = seatsInfo
                                ?.slices
                                ?.get(0)
                                ?.segments?.size

                            // Inbound segments are indexed after the outbound ones.
                            val inboundSegmentStartIndex = (outboundSegmentsCount)?.minus(1)?.coerceAtLeast(0) ?: 0
                            // For example, with 2 outbound segments the start index is 1, so
                            // inbound segments get indices 1 + 1 + 0 = 2, 3, and so on, continuing
                            // after outbound indices 0 and 1.
                            val inboundSegments = seatsInfo
                                ?.slices
                                ?.getOrNull(1)
                                ?.segments
                                ?.mapIndexed { index, segment ->
                                    segment.toView(seatsSelection, this, isOutbound = false, segmentIndex = inboundSegmentStartIndex + 1 + index, hasVisitedSeatMap = hasVisitedSeatMap)
                                } ?: emptyList()

                            // Outbound rows come first, matching the index order handed to
                            // OpenSeatsMapChange.
                            val seatOptions = outboundSegments + inboundSegments

                            // Three labels are possible: seats chosen with the unified-payment
                            // flag gives "continue", seats chosen without it gives "continue to
                            // payment", and no seats gives "continue without seats".
                            val ctaText =
                                if (hasChosenSeats) if (paymentsExperimentsManager.useUPCForAirPaymentsWithUnifiedPaymentId) {
                                    R.string.btn_seats_continue.getTextValue()
                                } else {
                                    R.string.btn_seats_continue_payment.getTextValue()
                                } else R.string.btn_seats_continue_without_seats.getTextValue()
                            // Built on every mapState call, so the action always carries the
                            // selection from this state.
                            val ctaAction = continueToPayment(seatsSelection)

                            // Post-booking mode is detected purely by the concrete type of the
                            // context.
                            val isPostBooking = seatsSelectionContext is PostBookingSeatsSelectionContextImpl
                            // This is the same as !isPostBooking || hasChosenSeats. Post-booking
                            // needs at least one seat, and booking can always continue; otherwise
                            // the button is hidden.
                            val isEnabled =
                                (isPostBooking && hasChosenSeats) || !isPostBooking

                            // The rows are copied into a new ArrayList before they are handed to
                            // the Loaded state.
                            State.Loaded(
                                    hopInstructions, subtitle, ArrayList(seatOptions), lineItem, ctaText, ctaAction, ctaVisible = isEnabled
                            )
                        } ?: State.Loading(R.string.checking_seats_availability.textValue())
            }


            is Failure -> {

                // The modal's button continues with the current selection. continueBooking drops
                // it.
                State.Error(
                        modal = State.Error.Modal(
                                title = R.string.seat_selection_error_title.textValue(),
                                message = R.string.seat_map_error_message.textValue(),
                                retry = continueToPayment(innerState.seatsSelection)
                        ),
                        continueBooking = continueToPayment(null)
                )
            }


            else -> {

                // Covers every selectedSeatsState that is neither Success nor Failure, such as a
                // confirmation still in progress.
                State.Loading(R.string.confirming_seats_selection.textValue())
            }
        }
    }

    companion object {

        /**
         * Builds one row of the seat list from a seat-map segment, looking up the user's selection
         * for it and wiring its button to open the seat map.
         */
        private fun SeatMap.Available.SeatsSegment.toView(
                selection: SeatsSelection?,
                delegate: SeatsSelectionViewModelDelegate,
                isOutbound: Boolean,
                segmentIndex: Int,
                hasVisitedSeatMap: Boolean
        ): State.SeatsOption {

            // A selection segment is matched by its origin and destination codes; if several
            // match, the first one wins.
            val selectedSegment = selection
                    ?.segments
                    ?.find { s -> s.destinationCode == this.destination && s.originCode == this.origin }

            // Priority order: unavailable selection shows an alert, then chosen seats show a
            // checkmark, then the direction arrow.
            val icon = when {
                !this.seatSelectionAvailable -> R.drawable.ic_system_alert_solid
                selectedSegment?.seats?.isNotEmpty() == true -> R.drawable.checkmark_icon
                isOutbound -> R.drawable.ic_system_airplane_rightfacing
                else -> R.drawable.ic_system_airplane_leftfacing
            }

            // Only the alert icon is tinted; the other icons keep their default colour.
            val iconColorRes = if (!this.seatSelectionAvailable) ColorResource.Id(R.color.gray_30) else null
            val iconValue = DrawableState.Value(icon, iconColorRes)

            val flightName = this.title.getTextValue()
            val subtitle = this.subtitle.getTextValue()
            val airlineCode = this.airlineCode
            // Without an airline code the logo is hidden, and no resolver lookup happens.
            val airlineLogo = if (airlineCode != null) {
                DrawableState.Value(
                        DrawableResource.Named(
                                name = delegate.airlineResolver.getDrawableResourceName(airlineCode)
                        )
                )
            } else DrawableState.Gone
            val articlesSelected = this.seatSelectionAvailable
            // Chosen seat ids are joined with joinToString's default ", " separator, for example
            // "12A, 12B"; a matched segment with no seats yields empty text rather than "not
            // picked".
            val selectedArticleText = selectedSegment
                    ?.let { s -> s.seats.joinToString(transform = { seat -> seat.seatId }).getTextValue() }
                    ?: R.string.seats_not_picked.getTextValue()

            val aircraftInfo = this.extraInfo.getTextValue()

            // "Edit" appears only when the matched segment has at least one seat; otherwise the
            // button reads "choose".
            val ctaText = if (selectedSegment != null && selectedSegment.seats.isNotEmpty()) R.string.seats_edit.getTextValue()
            else R.string.choose.getTextValue()
            // hasVisitedSeatMap is the value from the state being rendered, so the first tap
            // passes false even though the change then sets the flag to true.
            val ctaAction = delegate.dispatch(OpenSeatsMapChange(delegate, segmentIndex, hasVisitedSeatMap))

            return State.SeatsOption(
                    icon = iconValue,
                    title = flightName,
                    airline = subtitle,
                    airlineIcon = airlineLogo,
                    seatsSelectionAvailable = articlesSelected,
                    seatsChosen = selectedArticleText,
                    airlineInfo = aircraftInfo,
                    ctaText = ctaText,
                    cta = ctaAction
            )
        }
    }
}
