/*
 * Builds two price breakdowns from an itinerary's pricing summary and opens the payment detail
 * screen with them when a view is clicked. The main breakdown has one section per passenger, then
 * optional seat, commission, ancillary and VIP support sections, a discounts section and a total.
 * The extras breakdown lists post-booking ancillaries under a heading. Both go into the intent
 * along with the parceled itinerary and, when present, the chosen installment plan.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.content.Intent
import android.view.View
import com.eldevan.mountainview.adapters.PriceDetail
import com.eldevan.mountainview.adapters.PriceDetail.Item
import com.eldevan.mountainview.adapters.PriceDetail.Section
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.booking.tripdetail.PaymentDetailActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.play.R
import com.eldevan.payments.api.model.Installment
import org.parceler.Parcels

/**
 * A non-null chosenInstallments replaces the summary total in the total row and is also sent as
 * its own extra.
 */
internal class OpenPaymentDetailsAction(
    private val fragment: TripDetailFragment,
    private val itinerary: Itinerary,
    private val summary: ItineraryPricing.PricingSummary,
    private val chosenInstallments: Installment?,
) : (View) -> Unit {

    override fun invoke(it: View) {
        // fragment.context is null once the fragment is detached, and the main breakdown then
        // falls back to an empty PriceDetail with a blank currency.
        val ctx = fragment.context

        val priceDetail = ctx?.let {
            // Each passenger entry is destructured by position: first the person, third the fare
            // information, fourth the ticket numbers. listOfNotNull drops the ticket row only when
            // the list is null. Otherwise its non-empty entries are joined with spaces, so ["A1",
            // "", "B2"] gives "A1 B2".
            val sections = summary.pricingByPassenger.map { (person, _, information, ticketNumbers) ->
                Section(
                    title = person.name,
                    items = listOfNotNull(
                        Item(
                            description = ctx.getString(R.string.base_fare),
                            price = information.base
                        ),
                        Item(
                            description = fragment.getString(R.string.taxes_and_fees),
                            price = information.taxes
                        ),
                        ticketNumbers?.filter { it.isNotEmpty() }?.let { ticketNumbers ->
                            Item(
                                description = fragment.getString(
                                    R.string.ticket_number,
                                    ticketNumbers.joinToString(" ")
                                ),
                                price = ""
                            )
                        }
                    )
                )
            }.toMutableList()

            // Seat selection gets its own untitled bold row only when the total pricing has seats.
            summary.totalPricing.seats?.let { seats ->
                sections += Section(
                    title = null,
                    items = listOf(Item(
                        description = fragment.getString(R.string.seat_selection),
                        price = seats.value,
                        style = PriceDetail.Style.BoldDescription
                    ))
                )
            }

            val commission = summary.totalPricing.commission
            // Only fee and tip commissions add a row; any other value adds nothing.
            when (commission) {
                is ItineraryPricing.AppCommission.Fee -> {
                    // The fee's first component is the amount shown.
                    val (amount) = commission
                    sections += Section(
                        title = null,
                        items = listOf(
                            Item(
                                description = fragment.getString(R.string.hopper_fee),
                                price = amount,
                                style = PriceDetail.Style.BoldDescription
                            )
                        )
                    )
                }
                is ItineraryPricing.AppCommission.Tip -> {
                    // The tip row shows the tip's own text.
                    sections += Section(
                        title = null,
                        items = listOf(
                            Item(
                                description = fragment.getString(R.string.hopper_tip),
                                price = commission.text,
                                style = PriceDetail.Style.BoldDescription
                            )
                        )
                    )
                }
                else -> {}
            }

            // Total amount and ancillaries are the 7th and 8th components of the total pricing.
            val (_, _, _, _, _, _, totalAmount, ancillaries) = summary.totalPricing
            // Each ancillary is destructured from its first, third and fourth components. When
            // itemTitle is set, it becomes a section titled sectionTitle with one item row.
            // Otherwise it is an untitled bold row labelled with sectionTitle.
            ancillaries.values.forEach { ancillary ->
                val (value, _, sectionTitle, itemTitle) = ancillary

                itemTitle?.let { itemTitle ->
                    sections += Section(
                        title = sectionTitle,
                        items = listOf(
                            Item(
                                description = itemTitle,
                                price = value
                            )
                        )
                    )
                } ?: run {
                    sections += Section(
                        title = null,
                        items = listOf(
                            Item(
                                description = sectionTitle,
                                price = value,
                                style = PriceDetail.Style.BoldDescription
                            )
                        )
                    )
                }
            }

            // The VIP support row appears only when support was purchased and has a price, and its
            // label comes from another module's string resources.
            summary.totalPricing.purchasedVipSupport?.price?.let { price ->
                val title: String = ctx.getString(com.eldevan.remote_ui.R.string.vip_support_title)
                sections += Section(
                    title = null,
                    items = listOf(Item(
                        description = title,
                        price = price,
                        style = PriceDetail.Style.BoldDescription
                    ))
                )
            }

            // All discounts share one section.
            sections += Section(
                title = null,
                items = summary.totalPricing.discounts.map { (_, textPrice, text) ->
                    Item(
                        description = text,
                        price = textPrice,
                        style = PriceDetail.Style.Bold,
                        textColorId = com.eldevan.ground.api.R.color.green_50
                    )
                }
            )

            // The total row shows the chosen installment plan's formatted total when a plan is
            // set, otherwise totalAmount from the summary.
            sections += Section(
                title = null,
                items = listOf(Item(
                    description = ctx.getString(R.string.breakdown_total),
                    price = chosenInstallments?.formattedTotalAmount() ?: totalAmount,
                    style = PriceDetail.Style.Bold
                ))
            )

            // Sections keep insertion order: passengers, seats, commission, ancillaries, VIP
            // support, discounts, total. The discounts section is added even when it has no items.
            PriceDetail(sections, summary.totalPricing.currency, null)
        } ?: PriceDetail(emptyList(), "", null)

        // Built without using ctx, so it is produced whether or not the main breakdown fell back
        // to empty.
        val extrasPriceDetail = run {
            val sections = mutableListOf<Section>()

            // Post-booking ancillaries follow the same row rules as the ancillaries above, and a
            // null map adds nothing.
            summary.totalPricing.postBookingAncillaries?.values?.forEach { ancillary ->
                val (value, _, sectionTitle, itemTitle) = ancillary

                itemTitle?.let { itemTitle ->
                    sections += Section(
                        title = sectionTitle,
                        items = listOf(
                            Item(
                                description = itemTitle,
                                price = value
                            )
                        )
                    )
                } ?: run {
                    sections += Section(
                        title = null,
                        items = listOf(
                            Item(
                                description = sectionTitle,
                                price = value,
                                style = PriceDetail.Style.BoldDescription
                            )
                        )
                    )
                }
            }

            // The heading goes first and only when at least one extra exists, so with no extras
            // this breakdown has no sections.
            if (sections.isNotEmpty())
                sections.add(0, Section(title = fragment.getString(R.string.post_booking_extras), items = emptyList()))

            // The summary currency is used even when there are no sections.
            PriceDetail(sections, summary.totalPricing.currency, null)
        }

        fragment.startActivity(
            Intent(ctx, PaymentDetailActivity::class.java)
                .putExtra("Itinerary", Parcels.wrap(itinerary))
                .putExtra("PriceDetail", priceDetail)
                .putExtra("ExtrasPriceDetail", extrasPriceDetail)
                .apply {
                    // SelectedInstallment is added only when a plan was chosen.
                    chosenInstallments?.let { putExtra("SelectedInstallment", it) }
                }
        )
    }
}
