/*
 * Builds the price-breakdown sections for the review details screen. Each builder turns one part
 * of a pricing summary, a tip choice, the ancillaries or a support offer into a list of
 * PriceDetail.Section values, taking labels from string resources through the given
 * ReviewDetailsActivity. Most builders return an empty list when their input is absent, so their
 * results can be concatenated without null checks. mapToPricingBreakDownSection then converts a
 * section into the trip-detail Section model.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.air.api.pricequote.Discount
import com.eldevan.air.book.models.Ancillaries
import com.eldevan.air.book.models.TipToggleConfig
import com.eldevan.air.book.models.VipSupportOffer
import com.eldevan.ground.api.R
import com.eldevan.mountainview.adapters.PriceDetail
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.PricingTotal
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.booking.tripdetail.Item
import com.eldevan.mountainview.booking.tripdetail.ItemStyle
import com.eldevan.mountainview.booking.tripdetail.Section
import com.eldevan.payments.api.model.Installment

/**
 * Returns no section when selected is null. The user-currency tip text is used only when
 * useUserText is true and userText exists. For example, with useUserText false, selected.text.tip
 * is shown even if userText is present.
 */
fun getTipPricingSections(
    selected: TipToggleConfig.TipChoice?,
    useUserText: Boolean,
    activity: ReviewDetailsActivity
) = listOfNotNull(
    selected?.let {
        PriceDetail.Section(
            null,
            listOf(
                PriceDetail.Item(
                    activity.getString(com.eldevan.mountainview.play.R.string.hopper_tip),
                    selected.userText?.tip.takeIf { useUserText } ?: selected.text.tip,
                    PriceDetail.Style.BoldDescription
                )
            )
        )
    })

/**
 * Always yields exactly one section. The total falls back in order: the installment's formatted
 * total, then the user-currency amount (only if displayAmountInUserCurrency is true and a user
 * price exists), then the point-of-sale amount.
 */
fun totalPricingSections(
    paymentsInstallment: Installment?,
    total: PricingTotal,
    displayAmountInUserCurrency: Boolean,
    activity: ReviewDetailsActivity
) = listOf(
    PriceDetail.Section(
        null,
        listOf(
            PriceDetail.Item(
                activity.getString(com.eldevan.mountainview.play.R.string.breakdown_total),
                paymentsInstallment?.formattedTotalAmount()
                    ?: total.total.user?.formattedAmount.takeIf { displayAmountInUserCurrency }
                    ?: total.total.pos.formattedAmount,
                PriceDetail.Style.Bold
            )
        )
    )
)

/**
 * Empty when the itinerary has no seat pricing; otherwise one bold-label line with the seat value.
 */
fun getSeatSelectionPricingSection(
    pricing: ItineraryPricing.PricingSummary,
    activity: ReviewDetailsActivity
) = listOfNotNull(pricing.totalPricing.seats?.let { seat ->
    PriceDetail.Section(
        null, listOf(
            PriceDetail.Item(
                activity.getString(com.eldevan.mountainview.play.R.string.seat_selection), seat.value,
                PriceDetail.Style.BoldDescription
            )
        )
    )
})

/**
 * The section itself is never null, so this always returns one section; its items are empty when
 * there are no discounts. Each discount line is coloured green.
 */
fun discountPricingSections(pricing: ItineraryPricing.PricingSummary): List<PriceDetail.Section> =
    listOfNotNull(
        PriceDetail.Section(
            title = null,
            items = pricing.totalPricing.discounts.map { discount: Discount ->
                PriceDetail.Item(
                    description = discount.description,
                    price = discount.value,
                    textColorId = R.color.green_50
                )
            }
        )
    )

/**
 * Copies the title and each item's description, price and colour, translating the style through
 * the private mapper below.
 */
fun PriceDetail.Section.mapToPricingBreakDownSection() = Section(
    title = title,
    items = items.map {
        Item(
            name = it.description,
            amount = it.price,
            textColorId = it.textColorId,
            style = it.style.mapToPricingBreakDownSectionItemStyle()
        )
    }
)

/**
 * This when is used as an expression, so a new PriceDetail.Style without a branch here fails to
 * compile.
 */
private fun PriceDetail.Style.mapToPricingBreakDownSectionItemStyle() = when (this) {
    PriceDetail.Style.Standard -> ItemStyle.Standard
    PriceDetail.Style.Bold -> ItemStyle.Bold
    PriceDetail.Style.BoldDescription -> ItemStyle.BoldName
}

/**
 * Empty when there is no offer; the line shows the offer's price text as given.
 */
fun vipSupportPricingSections(
    vipSupportOffer: VipSupportOffer?,
    activity: ReviewDetailsActivity
) = listOfNotNull(vipSupportOffer?.let { offer ->
    PriceDetail.Section(
        null, listOf(
            PriceDetail.Item(
                activity.getString(com.eldevan.remote_ui.R.string.vip_support_title),
                offer.price.text,
                PriceDetail.Style.BoldDescription
            )
        )
    )
})

/**
 * Produces one section per ancillary value, in the same order.
 */
fun getAncillariesPricingSections(ancillaries: Ancillaries) = ancillaries.values.map {
    // Copying into a local val lets the compiler smart-cast it to non-null inside the branch.
    val subtitle = it.subtitle
    if (subtitle != null) {
        // With a subtitle, the title becomes the section header and the subtitle becomes a plain
        // item.
        PriceDetail.Section(
            title = it.title,
            items = listOf(
                PriceDetail.Item(
                    description = subtitle,
                    price = it.value
                )
            )
        )
    } else {
        // Without a subtitle, there is no header and the title is shown as a bold-label item.
        PriceDetail.Section(
            title = null,
            items = listOf(
                PriceDetail.Item(
                    description = it.title,
                    price = it.value,
                    style = PriceDetail.Style.BoldDescription
                )
            )
        )
    }
}

/**
 * Suppressed because the nested it parameters below shadow the outer passenger it.
 */
@Suppress("NAME_SHADOWING")
fun getBasePricingByPassengersSections(
    pricing: ItineraryPricing.PricingSummary,
    activity: ReviewDetailsActivity
) = pricing.pricingByPassenger.map {
    // One section per passenger, titled with the name. Base fare and taxes always appear. The
    // ticket line appears only when eTicketNumbers is non-null and non-empty, and filterNotNull
    // drops it otherwise.
    PriceDetail.Section(
        title = it.person.name,
        items = listOf(
            PriceDetail.Item(
                description = activity.getString(com.eldevan.mountainview.play.R.string.base_fare),
                price = it.pricing.base
            ),
            PriceDetail.Item(
                description = activity.getString(com.eldevan.mountainview.play.R.string.taxes_and_fees),
                price = it.pricing.taxes
            ),
            it.eTicketNumbers
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // Ticket numbers are joined with joinToString's default ", " separator into
                    // the label. The price is an empty string, so only the label shows.
                    PriceDetail.Item(
                        description = activity.getString(
                            com.eldevan.mountainview.play.R.string.ticket_number,
                            it.joinToString()
                        ),
                        price = ""
                    )
                }
        ).filterNotNull()
    )
}
