/*
 * Declares what a booking confirmation screen asks of its host. It covers the itinerary, the
 * cross-sell and post-booking tip content to show, and navigation to trip details or hotel search.
 */
package com.eldevan.mountainview.booking.confirmation;

import com.google.gson.JsonElement;
import com.eldevan.air.xsell.model.AirXSellBanners;
import com.eldevan.help.postbooking.model.PostBookingTipOffer;
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;

public interface ConfirmationDelegate {

    Itinerary getItinerary();

    AirXSellBanners getXSellBanner();

    PostBookingTipOffer getPostBookingTipOffer();

    void viewTripDetails();

    void viewHotelSearch();

    FlightsCrossSellBannerData getHomesXSellBanner();

    /**
     * The click and view callbacks take the same tracking properties and destination code, so one
     * pair of arguments serves both the tap and the impression.
     */
    void handleHomesXSellClick(JsonElement trackingProperties, String destinationCode);

    void handleViewedHomesXSell(JsonElement trackingProperties, String destinationCode);
}
