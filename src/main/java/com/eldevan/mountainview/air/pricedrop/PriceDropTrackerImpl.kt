/*
 * Builds and sends price-drop analytics events for banners and info screens, and forwards every
 * Tracker call to the supplied tracker through delegation. Each handler contextualizes an
 * AirMixpanelEvent into a ContextualEventShell, lets the offer's tracking properties add their
 * arguments when present, adds keys that depend on the target, and then calls track(). The banner
 * events get their screen and banner_name keys from bannerProperties. The screen value comes from
 * the companion's getScreenName, which the info-screen event also uses.
 */
package com.eldevan.mountainview.air.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.launch.singlePageLaunch.air.intel.PriceDropBannerFragment
import com.eldevan.mountainview.air.pricedrop.info.PriceDropInfoFragment
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget
import com.eldevan.priceintel.views.pricedrop.flightlist.PriceDropFlightsBannerFragment
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell

class PriceDropTrackerImpl(tracker: Tracker) :
        Tracker by tracker,
        PriceDropBannerFragment.Tracker,
        PriceDropInfoFragment.Tracker,
        PriceDropFlightsBannerFragment.Tracker{

    /**
     * The cast throws ClassCastException if contextualize returns some other type, and banner_name
     * is the same for every banner event.
     */
    private fun bannerProperties(
            event: AirMixpanelEvent,
            priceDropOfferTarget: PriceDropOfferTarget
    ): ContextualEventShell =
            (event.contextualize() as ContextualEventShell)
                    .apply {
                        put("screen", getScreenName(priceDropOfferTarget))
                        put("banner_name", "price_drop_awareness")
                    }

    override fun onViewedBanner(offer: AirPriceDropOffer, target: PriceDropOfferTarget) {
        val wrapper = bannerProperties(AirMixpanelEvent.VIEWED_BANNER, target)
        // When the offer has no tracking properties this step is skipped, but the event is still
        // tracked.
        offer.trackingProperties?.trackingArgs(wrapper)
        wrapper.track()
    }

    override fun onTappedBanner(offer: AirPriceDropOffer, target: PriceDropOfferTarget) {
        val wrapper = bannerProperties(AirMixpanelEvent.TAPPED_BANNER, target)
        offer.trackingProperties?.trackingArgs(wrapper)
        wrapper.track()
    }

    override fun onDismissedBanner(target: PriceDropOfferTarget) {
        // A dismissal carries no offer, so it sends only screen and banner_name.
        bannerProperties(AirMixpanelEvent.DISMISSED_BANNER, target).track()
    }

    override fun onInfoPrimaryCtaTapped(offer: AirPriceDropOffer, primaryButton: String?) {
        val wrapper = AirMixpanelEvent.TAPPED_PRICE_DROP_INFO_CHOICE
                .contextualize() as ContextualEventShell
        offer.trackingProperties?.trackingArgs(wrapper)
        // When primaryButton is null, neither key is added; otherwise button_choice is always
        // primary, so a button named Buy gives primary_button=Buy and button_choice=primary.
        primaryButton?.also {
            wrapper.putAll(mapOf(
                    "primary_button" to it,
                    "button_choice" to "primary"))
        }
        wrapper.track()
    }

    override fun onViewedPriceDropMoreInfo(offer: AirPriceDropOffer, target: PriceDropOfferTarget, primaryButton: String?) {
        val wrapper = AirMixpanelEvent.VIEWED_PRICE_DROP_INFO.contextualize() as ContextualEventShell
        offer.trackingProperties?.trackingArgs(wrapper)

        // Unlike the CTA event, this one carries the screen, so FlightListSnippet gives Flight
        // List.
        wrapper.put("screen", getScreenName(target))

        // This when is used as a value and has no else branch, so any new PriceDropOfferTarget
        // value stops compilation here until it is mapped; for example, ItineraryBanner maps to
        // general_buy.
        wrapper.put("info_screen_type", when (target) {
            PriceDropOfferTarget.Prediction -> "prediction_buy"
            PriceDropOfferTarget.HomeScreen,
            PriceDropOfferTarget.HomeScreenTakeover -> "general"
            PriceDropOfferTarget.Itinerary,
            PriceDropOfferTarget.ItineraryBanner,
            PriceDropOfferTarget.ReviewDetails,
            PriceDropOfferTarget.ReviewDetailsBanner,
            PriceDropOfferTarget.FlightList,
            PriceDropOfferTarget.FlightListSnippet -> "general_buy"
            PriceDropOfferTarget.LodgingList,
            PriceDropOfferTarget.LodgingCover -> "hotel_general_all"
        })

        // Unlike the grouped mapping above, each target gets its own entry value, which keeps the
        // banner and anchored-banner variants apart.
        wrapper.put("price_drop_entry", when (target) {
            PriceDropOfferTarget.HomeScreen -> "oneScreen_banner"
            PriceDropOfferTarget.HomeScreenTakeover -> "oneScreen_takeover"
            PriceDropOfferTarget.Itinerary -> "itinerary_banner"
            PriceDropOfferTarget.ItineraryBanner -> "itinerary_anchored_banner"
            PriceDropOfferTarget.Prediction -> "forecast_copy"
            PriceDropOfferTarget.FlightList -> "flight_list_banner"
            PriceDropOfferTarget.FlightListSnippet -> "flight_list_snippet"
            PriceDropOfferTarget.ReviewDetails -> "review_details_banner"
            PriceDropOfferTarget.ReviewDetailsBanner -> "review_details_anchored_banner"
            PriceDropOfferTarget.LodgingList -> "collection_list_banner"
            PriceDropOfferTarget.LodgingCover -> "hotel_details_banner"
        })
        // open_method is manual on every event sent from here.
        wrapper.put("open_method", "manual")

        // Only primary_button is added here, without the button_choice key the CTA event sends.
        primaryButton?.also {
            wrapper.put("primary_button", it)
        }

        wrapper.track()
    }

    companion object {
        @JvmStatic
        fun getScreenName(priceDropOfferTarget: PriceDropOfferTarget): String {
            // Paired variants share a screen name, so HomeScreen and HomeScreenTakeover both give
            // oneScreen, while each of the two lodging targets gets its own name.
            return when (priceDropOfferTarget) {
                PriceDropOfferTarget.HomeScreen,
                PriceDropOfferTarget.HomeScreenTakeover -> "oneScreen"
                PriceDropOfferTarget.Prediction -> "Prediction"
                PriceDropOfferTarget.Itinerary,
                PriceDropOfferTarget.ItineraryBanner -> "Itinerary"
                PriceDropOfferTarget.FlightList,
                PriceDropOfferTarget.FlightListSnippet -> "Flight List"
                PriceDropOfferTarget.ReviewDetails,
                PriceDropOfferTarget.ReviewDetailsBanner -> "Review Details"
                PriceDropOfferTarget.LodgingList -> "collection_list"
                PriceDropOfferTarget.LodgingCover -> "hotel_details"
            }
        }
    }
}
