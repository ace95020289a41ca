/*
 * Builds the price-detail screen state from the booking's confirmation pricing and the live VIP
 * support selection. The initial change reads pricing once and waits for the current VIP state.
 * After that, each VIP state emission becomes an enqueued reducer that replaces only the
 * selection. mapState picks the totals for the selected ancillaries, chooses a currency disclaimer
 * and orders the price sections into State.
 */
package com.eldevan.mountainview.booking.pricedetail

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.textValue
import com.eldevan.help.vip.VipSupportContext
import com.eldevan.help.vip.VipSupportState
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.play.R

class PriceDetailsViewModelDelegate(
    private val bookingContextManager: BookingContextManager,
    private val vipSupportContext: VipSupportContext
) : BaseMviDelegate<Any, State, Any>() {

    init {
        // Reducers cast the current state to InnerState, so they depend on initialChange having
        // set it; pricing is carried over unchanged.
        vipSupportContext.vipSupportState.map { vipSupportState ->
            { innerState: Any -> asChange((innerState as InnerState).copy(vipSupportState = vipSupportState)) }
        }.also {
            enqueue(it)
        }
    }

    private data class InnerState(
        val pricing: ConfirmationDetailsManagerModels.ItineraryPricing,
        val vipSupportState: VipSupportState
    )

    override val initialChange: Change<Any, Any> get() {
        /**
         * Throws IllegalArgumentException if the confirmation details or their pricing are null.
         */
        val pricing = requireNotNull(bookingContextManager.confirmationDetails?.pricing) {
            "ConfirmationDetails should be available in the Price Detail delegate"
        }
        /**
         * Blocks until the VIP stream emits, and throws if the stream completes without a value.
         */
        val vipSupportState = vipSupportContext.vipSupportState.blockingFirst()
        return asChange(InnerState(pricing, vipSupportState))
    }

    override fun mapState(innerState: Any): State {
        innerState as InnerState
        val pricing = innerState.pricing
        // Per-user pricing sections are used when present, else the general pricing.
        val userPricing = pricing.userPricing ?: pricing.pricing
        val ancillaries = listOfNotNull(
            ConfirmationDetailsManagerModels.ReviewDetailsAncillaryType.VipSupport
                .takeIf { innerState.vipSupportState.isSelected }
        ).toSet()
        // Totals are keyed by the selected ancillaries: {VipSupport} when VIP is selected, else
        // the empty set. A missing key falls back to the empty-set totals, and throws if those are
        // absent too.
        val totals = pricing.totals[ancillaries] ?: pricing.totals[emptySet()]
        ?: throw IllegalArgumentException("No pricing was found for the pricing detail view")

        val total = totals.total
        // The long disclaimer with the point-of-sale amount appears only when the user-currency
        // total has a currency.
        val currencyNote = total.user?.takeIf { it.currency != null }
            ?.let {
                textValue(
                    R.string.pricing_and_currency_disclaimer_long_with_amount,
                    *arrayOf(
                        TextResource.FormatArg.GeneralArg(total.pos.currency),
                        TextResource.FormatArg.GeneralArg(total.pos.formattedAmount)
                    )
                )
            }
            ?: textValue(
                R.string.pricing_and_currency_disclaimer,
                *arrayOf(TextResource.FormatArg.GeneralArg(total.pos.currency))
            )

        // Sections are listed as: discount, VIP support, ancillaries, seats, passengers.
        val sections = userPricing.passengerSection
            .let { listOfNotNull(userPricing.seatsSelectionSection) + it }
            .let { userPricing.ancillarySection + it }
            .let { listOfNotNull(pricing.vipSupportSection(innerState.vipSupportState.isSelected)) + it }
            .let { userPricing.discountSection + it }
        return State(sections, totals.totalSection(), currencyNote)
    }
}
