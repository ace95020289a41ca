/*
 * Turns a reservation's pricing and price breakdown into the price summary ViewState. The inner
 * state is fixed once from the reservation as the initial change, and mapState converts it.
 * Missing pricing yields Error. Otherwise each breakdown section becomes rows of HTML text,
 * followed by a styled trip-total row.
 */
package com.eldevan.mountainview.lodging.trip.price

import com.eldevan.databinding.TextState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.booking.quote.LodgingPricing
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class TripSummaryPriceViewModelDelegate(
    reservation: LodgingReservation,
) : BaseMviDelegate<TripSummaryPriceViewModelDelegate.InnerState, ViewState, Nothing>() {

    /**
     * User pricing is used when present, else the reservation's pricing; the breakdown may be
     * null.
     */
    override val initialChange: Change<InnerState, Nothing> = InnerState(
        pricing = reservation.userPricing ?: reservation.pricing,
        breakdown = reservation.priceBreakdown
    ).asChange()

    data class InnerState(
        val pricing: LodgingPricing?,
        val breakdown: LodgingBreakdown?,
    )

    override fun mapState(innerState: InnerState): ViewState = with(innerState) {
        // Only missing pricing gives Error; a null breakdown still loads, with breakdownSections
        // null.
        if (pricing == null)
            return ViewState.Error

        val breakdownSections = breakdown?.sections?.map { section ->
            TripSummaryPriceBreakdownSection(
                title = section.title.getHtmlValue(),
                items = section.lines
                    .mapTo(ArrayList(section.lines.size)) {
                        TripSummaryRowItem(
                            title = it.label.getHtmlValue(),
                            value = it.price.getHtmlValue(),
                            style = null,
                            styleTitle = null
                        )
                    },
                total = section.totalLine?.let {
                    TripSummaryRowItem(
                        title = it.label.getHtmlValue(),
                        value = it.price.getHtmlValue(),
                        style = null,
                        styleTitle = null
                    )
                },
                disclaimer = section.totalLine?.disclaimer.getHtmlValue()
            )
        }

        // The trip total row uses ReviewPaymentTitle for both title and value, with
        // pricing.tripTotal as its HTML value.
        ViewState.Loaded(
            breakdownSections = breakdownSections,
            tripTotal = TripSummaryRowItem(
                title = TextState.HtmlValue(R.string.review_payment_trip_total),
                value = TextState.HtmlValue(pricing.tripTotal),
                style = R.style.ReviewPaymentTitle,
                styleTitle = R.style.ReviewPaymentTitle
            ),
            currency = pricing.currency
        )
    }
}
