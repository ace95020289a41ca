/*
 * Converts the API's itinerary pricing and VIP support offers into the booking steps' own models.
 * Each function reads one API value and builds one model value without calling anything remote.
 * The ancillaries are mapped from the values of the API ancillaries one by one, so their order is
 * kept.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.Opaque
import com.eldevan.air.book.models.Ancillaries
import com.eldevan.air.book.models.Ancillary
import com.eldevan.air.book.models.Commission
import com.eldevan.air.book.models.PricingInformation
import com.eldevan.air.book.models.VipSupportOffer
import com.eldevan.air.models.protection.AncillaryType
import com.eldevan.tracking.event.trackable

/**
 * The API pricing as the booking steps read it. A hidden or unknown commission becomes null, and
 * the seats price keeps only its text.
 */
fun ItineraryPricing.PricingInformation.asManagerModel(): PricingInformation = PricingInformation(
    base = base,
    taxes = taxes,
    subtotal = subtotal,
    discounts = discounts,
    commission = when (val c = commission) {
        is ItineraryPricing.AppCommission.Fee -> Commission.Fee(c.text)
        is ItineraryPricing.AppCommission.Tip -> Commission.Tip(c.text)
        else -> null
    },
    grandTotal = grandTotal,
    ancillaries = Ancillaries(ancillaries.values.map {
        // The Ancillary arguments are positional: value, shortName, title, subtitle, then the
        // mapped type. Any reordering of its constructor must be matched here.
        Ancillary(it.value, it.shortName, it.title, it.subtitle, when (it.ancillaryType) {
            // The when has no else branch, so a new AppAncillaryType member stops this compiling
            // until it is given a mapping here.
            ItineraryPricing.AppAncillaryType.TripInsurance -> AncillaryType.TripInsurance
            ItineraryPricing.AppAncillaryType.Cfar -> AncillaryType.CancelForAnyReason
            ItineraryPricing.AppAncillaryType.Chfar -> AncillaryType.ChangeForAnyReason
            ItineraryPricing.AppAncillaryType.CancelOrChange -> AncillaryType.CancelOrChange
            ItineraryPricing.AppAncillaryType.MissedConnection -> AncillaryType.MissedConnection
            ItineraryPricing.AppAncillaryType.Delay -> AncillaryType.Delay
            // Unknown maps to Other, so an unrecognised server type still yields an Ancillary
            // instead of being dropped.
            ItineraryPricing.AppAncillaryType.Unknown -> AncillaryType.Other
        })
    }),
    seats = seats?.value,
    hasMarkup = hasMarkup,
)

/**
 * A toggle VIP support offer; an offer of an unknown kind gives null.
 */
fun ItineraryPricing.AppVipSupportOffer.asManagerModel(): VipSupportOffer? =
    (this as? ItineraryPricing.AppVipSupportOffer.AirToggleVipSupport)?.let { offer ->
        VipSupportOffer(
            isOnByDefault = offer.isOnByDefault,
            price = VipSupportOffer.Price(offer.price.currency, offer.price.text, offer.price.value, offer.price.valueInUsd),
            descriptor = Opaque(offer.descriptor),
            trackingProperties = trackable { putAll(offer.trackingProperties) },
        )
    }
