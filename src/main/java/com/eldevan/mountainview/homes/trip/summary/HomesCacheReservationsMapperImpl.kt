/*
 * Converts cached parcelable trip reservations into the trip summary model. It copies listing,
 * guest, stay and pricing data field by field and derives the guest total and night count. Prices
 * are rebuilt as the pricing model types, and banners are passed to the injected
 * HomesBannersMapper. This class serves as the CacheMapper of HomesReservationsProviderImpl.
 */
package com.eldevan.mountainview.homes.trip.summary

import com.eldevan.mountainview.homes.core.mapper.banners.HomesBannersMapper
import com.eldevan.mountainview.homes.model.details.HomesRule
import com.eldevan.mountainview.homes.model.price.Component
import com.eldevan.mountainview.homes.model.price.Price
import com.eldevan.mountainview.homes.model.price.PriceBreakdown
import com.eldevan.mountainview.homes.model.price.PriceDetails
import com.eldevan.mountainview.homes.model.savings.SavingItem
import com.eldevan.mountainview.homes.trip.summary.model.MainGuest
import com.eldevan.mountainview.homes.trip.summary.model.TripReservation as HomesTripReservation
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.TripReservation
import com.eldevan.tracking.event.trackable

import org.joda.time.Days

class HomesCacheReservationsMapperImpl(private val bannersMapper: HomesBannersMapper) :
    HomesReservationsProviderImpl.CacheMapper {
    /**
     * The result is a mutable ArrayList because the CacheMapper contract declares that type.
     */
    override fun map(reservations: List<TripReservation>): ArrayList<HomesTripReservation> {
        // Each input gives one output, in input order. An empty input gives an empty list.
        return reservations.mapTo(arrayListOf()) {
            // Arguments are positional, so their order must match the HomesTripReservation
            // constructor. The guest total is adults plus children, so 2 adults and 1 child give
            // 3. The night count is the whole days between stayFrom and stayUntil, so a stay from
            // the 10th to the 13th gives 3. Each fee gets an id from its list position, so the
            // first two fees become fee#id#0 and fee#id#1. Nightly, total and subtotal use fixed
            // ids. Rules go into a new ArrayList, and the booking tracking data is copied into a
            // fresh trackable.
            HomesTripReservation(
                it.reservationId,
                it.listingData.id,
                it.status,
                it.listingData.name,
                it.listingData.neighborhood,
                it.listingData.maxGuests,
                it.guestsSelection.adults,
                it.guestsSelection.children,
                it.guestsSelection.isPetFriendly,
                it.guestsSelection.adults + it.guestsSelection.children,
                it.listingData.fullAddress,
                Days.daysBetween(it.stayFrom, it.stayUntil).days,
                MainGuest(it.mainGuest.givenName, it.mainGuest.middleName, it.mainGuest.surname),
                it.listingData.imageUrl,
                PriceDetails(
                    PriceBreakdown(
                        "price_per_night",
                        it.pricing.nightly.text,
                        it.pricing.nightly.valueInUsd
                    ),
                    PriceBreakdown("total", it.pricing.total.text, it.pricing.total.valueInUsd),
                    PriceBreakdown("subtotal", it.pricing.subTotal.text, it.pricing.subTotal.valueInUsd),
                    it.pricing.fees.fees.mapIndexedTo(arrayListOf()) { index, fee ->
                        PriceBreakdown(
                            "fee#id#%s".format(index),
                            fee.price.text,
                            fee.price.valueInUsd,
                            fee.label,
                            fee.description
                        )
                    },
                    it.pricing.savings?.let {
                        // This is built only when the cached pricing has savings. Otherwise the
                        // savings argument is null. Inside this block, it refers to the savings
                        // object. Full price and savings amount are each split into a total and a
                        // nightly Price, copying currency, text, value and USD value.
                        com.eldevan.mountainview.homes.model.savings.Savings(
                            Component(
                                Price(
                                    it.fullPrice.total.currency,
                                    it.fullPrice.total.text,
                                    it.fullPrice.total.value,
                                    it.fullPrice.total.valueInUsd
                                ),
                                Price(
                                    it.fullPrice.nightly.currency,
                                    it.fullPrice.nightly.text,
                                    it.fullPrice.nightly.value,
                                    it.fullPrice.nightly.valueInUsd
                                )
                            ),
                            Component(
                                Price(
                                    it.savingsAmount.total.currency,
                                    it.savingsAmount.total.text,
                                    it.savingsAmount.total.value,
                                    it.savingsAmount.total.valueInUsd
                                ),
                                Price(
                                    it.savingsAmount.nightly.currency,
                                    it.savingsAmount.nightly.text,
                                    it.savingsAmount.nightly.value,
                                    it.savingsAmount.nightly.valueInUsd
                                )
                            ),
                            it.savings.mapTo(arrayListOf()) {
                                // Here it is each saving entry, shadowing the outer savings
                                // object. Entries keep their original order.
                                SavingItem(
                                    it.savingsType,
                                    it.label,
                                    Price(it.price.currency, it.price.text, it.price.value, it.price.valueInUsd),
                                    it.description
                                )
                            }
                        )
                    },
                    bannersMapper.map(it.pricing.banners),
                    false
                ),
                ArrayList(it.rules.map { HomesRule(it.type, it.description) }),
                it.stayFrom,
                it.stayUntil,
                it.listingData.location.lat,
                it.listingData.location.lon,
                it.listingData.location.locationType,
                it.merchantPointOfSale,
                it.contactSupportLink,
                trackable { putAll(it.bookingTrackable) }
            )
        }
    }
}
