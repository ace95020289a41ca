/*
 * Predicate over an ItineraryPricing.AppAncillary that returns a boxed Boolean; it is handed to
 * the fees and policies inflation.
 */
package com.eldevan.mountainview.booking.tripdetail;

import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing;

import kotlin.jvm.functions.Function1;

public final class CfarAncillaryPredicate implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        // True only for the Cfar type; any other argument type fails the cast.
        return Boolean.valueOf(((ItineraryPricing.AppAncillary) p1).getAncillaryType() == ItineraryPricing.AppAncillaryType.Cfar);
    }
}
