/*
 * Rx callback that takes emitted AirData and appends one trip-details view per leg of the
 * itinerary to the review screen's container. It first collects which protections were bought from
 * the itinerary's ancillaries. It then builds FareClassTripDetailsItem instances, each with a
 * trip-details type that matches the itinerary shape, and attaches a link opener for their links.
 * Multi-city trips get one view per slice, multi-ticket trips get outbound then return, and any
 * other trip gets a single normal view.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.air.protection.ProtectionCategory
import com.eldevan.mountainview.databinding.BookingActivityReviewDetailsBinding
import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripDetailsView
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.prediction.AirData
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.viewmodels.FareClassItem

import rx.functions.Action1

internal class ReviewDetailsTripDetailsAction(
    private val activity: ReviewDetailsBaseActivity,
    private val itinerary: Itinerary,
    private val binding: BookingActivityReviewDetailsBinding,
) : Action1<Any?> {
    override fun call(data: Any?) {
        // Throws ClassCastException if the emitted value is not AirData.
        val airData = data as AirData
        val linkOpener = ReviewDetailsLinkOpener(activity)
        // Holds CFAR before CHFAR, each at most once, and is empty when neither ancillary is
        // priced.
        val protectionPurchases: ArrayList<ProtectionCategory> = ArrayList()
        val ancillaries: ItineraryPricing.AppAncillaries =
            itinerary.itineraryPricing.pricing.totalPricing.ancillaries
        if (ancillaries.values.any { ancillary: ItineraryPricing.AppAncillary ->
                ancillary.ancillaryType == ItineraryPricing.AppAncillaryType.Cfar
            }
        ) {
            protectionPurchases.add(ProtectionCategory.CFAR)
        }
        if (ancillaries.values.any { ancillary: ItineraryPricing.AppAncillary ->
                ancillary.ancillaryType == ItineraryPricing.AppAncillaryType.Chfar
            }
        ) {
            protectionPurchases.add(ProtectionCategory.CHFAR)
        }
        // Multi-city is tested before multi-ticket, so an itinerary flagged as both is laid out
        // per slice.
        if (itinerary.isMultiCity) {
            // Add a trip details for each slice
            val numSlices = itinerary.itinerary.slices().size
            // Example: three slices produce MultiCity(0), MultiCity(1) and MultiCity(2), giving
            // three views in slice order.
            for (i in 0 until numSlices) {
                Option.of(
                    FareClassItem.FareClassTripDetailsItem.from(
                        itinerary,
                        airData,
                        protectionPurchases,
                        FareClassItem.TripDetailsType.MultiCity(i),
                        linkOpener
                    )
                ).foreach { item ->
                    val tripDetailsView = TripDetailsView(activity)
                    tripDetailsView.bind(item!!)
                    // Views are appended; nothing here removes views added by an earlier call.
                    binding.tripDetailsContainer.addView(tripDetailsView)
                }
            }
        } else if (itinerary.isMultiTicket) {
            // Outbound is added before return, so the container shows them in that order.
            Option.of(
                FareClassItem.FareClassTripDetailsItem.from(
                    itinerary,
                    airData,
                    protectionPurchases,
                    FareClassItem.TripDetailsType.MultiTicketOutbound,
                    linkOpener
                )
            ).foreach { item ->
                val tripDetailsView = TripDetailsView(activity)
                tripDetailsView.bind(item!!)
                binding.tripDetailsContainer.addView(tripDetailsView)
            }
            Option.of(
                FareClassItem.FareClassTripDetailsItem.from(
                    itinerary,
                    airData,
                    protectionPurchases,
                    FareClassItem.TripDetailsType.MultiTicketReturn,
                    linkOpener
                )
            ).foreach {
                val tripDetailsView = TripDetailsView(activity)
                tripDetailsView.bind(it!!)
                binding.tripDetailsContainer.addView(tripDetailsView)
            }
        } else {
            // One-way and round trips both reach this branch and get a single NormalTrip view.
            Option.of(
                FareClassItem.FareClassTripDetailsItem.from(
                    itinerary,
                    airData,
                    protectionPurchases,
                    FareClassItem.TripDetailsType.NormalTrip,
                    linkOpener
                )
            ).foreach { item ->
                val tripDetailsView = TripDetailsView(activity)
                tripDetailsView.bind(item!!)
                binding.tripDetailsContainer.addView(tripDetailsView)
            }
        }
    }
}
