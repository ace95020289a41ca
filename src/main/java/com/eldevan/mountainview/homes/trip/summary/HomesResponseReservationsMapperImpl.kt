/*
 * Converts an API trip reservation response into the parcelable TripReservation that the trip
 * summary views use, copying fields into nested parcelable types. Rule entries come from the
 * injected HomesRuleMapper, fed with the listing and pricing data. Every price goes through the
 * PriceDTO.toParcelable extension in the companion. Gson also serializes the whole response into a
 * JSON tree kept on the result as bookingTrackable. No state is held between calls, so each map
 * call builds a new object from its argument alone.
 */
package com.eldevan.mountainview.homes.trip.summary

import com.google.gson.Gson
import com.eldevan.mountainview.homes.model.api.model.mapper.HomesRuleMapper
import com.eldevan.mountainview.homes.model.api.model.response.PriceDTO
import com.eldevan.mountainview.homes.model.api.model.response.toDomain
import com.eldevan.mountainview.homes.trip.summary.api.model.response.TripStatus
import com.eldevan.mountainview.homes.trip.summary.api.model.response.TripReservation as ResponseTripReservation
import com.eldevan.mountainview.homes.trip.summary.model.TripStatus as ModelTripStatus
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.CancellationPolicy
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.Component
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.Guests
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.HomesDetailsFee
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.HomesDetailsFeesContainer
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.HomesDetailsListing
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.HomesDetailsPrice
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.HomesRule
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.Location
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.MainGuest
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.Price
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.SavingItem
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.Savings
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.TripPolicy
import com.eldevan.mountainview.homes.trip.summary.views.model.parcelable.TripReservation

/**
 * Implements HomesReservationsProviderImpl.ResponseMapper, and both dependencies come in through
 * the constructor.
 */
class HomesResponseReservationsMapperImpl(val homesRuleMapper: HomesRuleMapper, val gson: Gson) : HomesReservationsProviderImpl.ResponseMapper {

    /**
     * Builds the result in one expression and gives absent optional parts fixed defaults. A
     * missing cancellation policy or savings block becomes null. Missing banners become an empty
     * list. Missing policies stay null. A missing merchantPointOfSale becomes an empty string. The
     * image URL is the URL of the first media item, or null when the media list is empty. The
     * savings discountAmount is stored under savingsAmount.
     */
    override fun map(reservation: ResponseTripReservation): TripReservation =
        TripReservation(
            reservationId = reservation.reservationId,
            paymentCurrency = reservation.paymentCurrency,
            guestsSelection = Guests(
                adults = reservation.guestsSelection.adults,
                isPetFriendly = reservation.guestsSelection.isPetFriendly,
                children = reservation.guestsSelection.children,
            ),
            listingData = HomesDetailsListing(
                id = reservation.listingData.id,
                name = reservation.listingData.name,
                importantInformation = reservation.listingData.importantInformation,
                location = Location(
                    lat = reservation.listingData.location.coordinates.lat,
                    lon = reservation.listingData.location.coordinates.lon,
                    locationType = reservation.listingData.location.locationType,
                ),
                fullAddress = reservation.listingData.fullAddress,
                neighborhood = reservation.listingData.neighborhood,
                highlights = reservation.listingData.highlights,
                maxGuests = reservation.listingData.maxGuests,
                imageUrl = reservation.listingData.media.firstOrNull()?.url,
                checkInInfo = reservation.listingData.checkInInfo,
                checkOutInfo = reservation.listingData.checkOutInfo,
                checkInInstructions = reservation.listingData.checkInInstructions,
            ),
            status = when (reservation.status) {
                // The when is used as an expression with no else branch, so it must cover every
                // response TripStatus value. Adding a value on the response side stops compilation
                // until a branch is added here. Each response status maps to the model status of
                // the same name.
                TripStatus.Unknown -> ModelTripStatus.Unknown
                TripStatus.Confirmed -> ModelTripStatus.Confirmed
                TripStatus.CancellationUnderReview -> ModelTripStatus.CancellationUnderReview
                TripStatus.Cancelled -> ModelTripStatus.Cancelled
            },
            createdAt = reservation.createdAt,
            rules = homesRuleMapper.map(reservation.listingData, reservation.pricing)
                .map { rule -> HomesRule(type = rule.type, description = rule.description) },
            contactSupportLink = reservation.contactSupportLink,
            mainGuest = MainGuest(
                givenName = reservation.mainGuest.givenName,
                middleName = reservation.mainGuest.middleName,
                surname = reservation.mainGuest.surname,
            ),
            pricing = HomesDetailsPrice(
                cancellationPolicy = reservation.pricing.cancellationPolicy?.let {
                    // Built only when the response carries a cancellation policy. Otherwise the
                    // let is skipped and the parcelable field is null.
                    CancellationPolicy(
                        title = it.title,
                        text = it.text
                    )
                },
                nightly = reservation.pricing.nightly.toParcelable(),
                total = reservation.pricing.total.toParcelable(),
                subTotal = reservation.pricing.subTotal.toParcelable(),
                fees = HomesDetailsFeesContainer(
                    fees = reservation.pricing.fees.fees.map { fee ->
                        HomesDetailsFee(
                            label = fee.label,
                            description = fee.description,
                            price = fee.price.toParcelable()
                        )
                    },
                    total = reservation.pricing.fees.total.toParcelable()
                ),
                savings = reservation.pricing.savings?.let { savings ->
                    Savings(
                        fullPrice = Component(
                            total = savings.fullPrice.total.toParcelable(),
                            nightly = savings.fullPrice.nightly.toParcelable()
                        ),
                        savingsAmount = Component(
                            total = savings.discountAmount.total.toParcelable(),
                            nightly = savings.discountAmount.nightly.toParcelable()
                        ),
                        savings = savings.savings.map { saving ->
                            SavingItem(
                                savingsType = saving.savingsType.toDomain(),
                                label = saving.label,
                                price = saving.price.toParcelable(),
                                description = saving.description
                            )
                        }
                    )
                },
                banners = reservation.pricing.banners ?: emptyList()
            ),

            policies = reservation.policies?.map { TripPolicy(title = it.title, text = it.text) },
            stayFrom = reservation.stayPeriod.from,
            stayUntil = reservation.stayPeriod.until,
            merchantPointOfSale = reservation.merchantPointOfSale ?: "",

            bookingTrackable = gson.toJsonTree(reservation),

        )

    /**
     * Holds the shared price conversion that map applies to nightly, total and subtotal prices, to
     * each fee and the fee total, and to every savings component and item.
     */
    companion object {
        // Also exposes toParcelable as a static method on the class for Java callers. It copies
        // currency, text, value and valueInUsd one-to-one into Price, with no rounding or currency
        // conversion.
        @JvmStatic
        fun PriceDTO.toParcelable() =
            Price(
                currency = currency,
                text = text,
                value = value,
                valueInUsd = valueInUsd
            )
    }
}
