/*
 * Turns booking pricing models into PriceDetails sections and items for a price breakdown. Each
 * extension reads one part of PricingSummary, PricingTotal or ItineraryPricing and wraps it in
 * sections that each hold one item. Some of them return lists, and others return null when their
 * source value is absent. The extensions share no state, so callers may combine them in any order.
 */
package com.eldevan.mountainview.booking.pricedetail

import com.eldevan.air.book.views.models.PriceDetails
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.htmlValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.ItineraryPricing
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.PricingSummary
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.PricingTotal
import com.eldevan.mountainview.play.R

/**
 * Each ancillary gets its own section. With a subtitle, the title heads the section and the
 * subtitle is the line text. Without one, for example title "Bags" and a null subtitle, the
 * section has no heading and its item reads "Bags".
 */
val PricingSummary.ancillarySection: List<PriceDetails.Section>
    get() = totalPricing.ancillaries.values.map { value ->
        PriceDetails.Section(
            title = if (value.subtitle != null) value.title else null,
            items = listOf(
                PriceDetails.Item(description = (value.subtitle ?: value.title).htmlValue, price = value.value)
            )
        )
    }

/**
 * Each discount is its own untitled section, and its amount is drawn in GREEN_50 so it stands
 * apart from charges.
 */
val PricingSummary.discountSection: List<PriceDetails.Section>
    get() = totalPricing.discounts.map { discount ->
        PriceDetails.Section(
            title = null,
            items = listOf(
                PriceDetails.Item(
                    description = discount.description.htmlValue,
                    price = discount.value,
                    color = GREEN_50
                )
            )
        )
    }

/**
 * Each passenger gets a section headed by their name, with base fare and taxes lines. A
 * ticket-number line with an empty price is added only when eTicketNumbers is non-null and
 * non-empty, with the numbers joined by ", ". Otherwise filterNotNull drops that slot.
 */
val PricingSummary.passengerSection: List<PriceDetails.Section>
    get() = pricingByPassenger.map { value ->
        PriceDetails.Section(
            title = value.person.name,
            items = listOf(
                PriceDetails.Item(description = R.string.base_fare.textValue, price = value.pricing.base),
                PriceDetails.Item(description = R.string.taxes_and_fees.textValue, price = value.pricing.taxes),
                value.eTicketNumbers
                    ?.takeIf(List<*>::isNotEmpty)
                    ?.let { numbers ->
                        PriceDetails.Item(
                            description = R.string.ticket_number.textValue(
                                TextResource.FormatArg.GeneralArg(numbers.joinToString())
                            ),
                            price = ""
                        )
                    }
            ).filterNotNull()
        )
    }

/**
 * Returns null when no seat price is present, so callers can skip the section.
 */
val PricingSummary.seatsSelectionSection: PriceDetails.Section?
    get() = totalPricing.seats?.let { seats ->
        PriceDetails.Section(
            title = null,
            items = listOf(PriceDetails.Item(description = R.string.seat_selection.textValue, price = seats))
        )
    }

/**
 * Uses the user-currency formatted amount when user is set, and falls back to the pos amount
 * otherwise.
 */
fun PricingTotal.totalSection(): PriceDetails.Item =
    PriceDetails.Item(
        description = R.string.total.textValue,
        price = total.let { price -> price.user?.formattedAmount ?: price.pos.formattedAmount }
    )

/**
 * Returns null unless vipSupport exists and isSelected is true.
 */
fun ItineraryPricing.vipSupportSection(isSelected: Boolean): PriceDetails.Section? =
    vipSupport
        ?.takeIf { isSelected }
        ?.let { vipSupport ->
            PriceDetails.Section(
                title = null,
                items = listOf(
                    PriceDetails.Item(
                        description = com.eldevan.remote_ui.R.string.vip_support_title.textValue,
                        price = vipSupport.price.text
                    )
                )
            )
        }
