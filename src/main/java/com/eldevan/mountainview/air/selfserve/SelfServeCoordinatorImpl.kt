/*
 * Routes self-serve user actions to navigators. Itinerary actions go to selfServeNavigator, and
 * URLs go to browserNavigator. Loader behaviour is not written here; it is delegated whole to the
 * given loaderCoordinator. Both getHelp overloads end in the JsonObject one, which picks between
 * the global help center and the knowledge base.
 */
package com.eldevan.mountainview.air.selfserve

import com.google.gson.JsonObject
import com.eldevan.air.selfserve.api.cancel.CancelQuoteData
import com.eldevan.browser.BrowserNavigator
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.models.routereport.ItineraryNavigationTarget
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

/**
 * Implementation of the [SelfServeCoordinator]
 */
class SelfServeCoordinatorImpl(
    val selfServeNavigator: SelfServeNavigator,
    val browserNavigator: BrowserNavigator,
    loaderCoordinator: LoaderCoordinator
) : SelfServeCoordinator, LoaderCoordinator by loaderCoordinator {

    /**
     * Passes the help-center JSON on, or null when supportLinks or helpCenter is missing; for
     * example, an itinerary with no supportLinks opens the knowledge base.
     */
    override fun getHelp(itinerary: Itinerary) {
        getHelp(itinerary.supportLinks?.helpCenter)
    }

    override fun openAirItineraryOtherRequest(itinerary: Itinerary) {
        selfServeNavigator.openAirItineraryOtherRequest(itinerary.id)
    }

    /**
     * The navigator's third argument is always null from this path.
     */
    override fun openNavigationTargetForItinerary(itinerary: Itinerary, navigationTarget: ItineraryNavigationTarget) {
        selfServeNavigator.openNavigationTargetForItinerary(itinerary, navigationTarget, null)
    }

    override fun openTripCancel(itinerary: Itinerary, sessionId: String, allowed: CancelQuoteData.Allowed) {
        selfServeNavigator.openTripCancel(itinerary, sessionId, allowed)
    }

    override fun openTripCancelResult(itinerary: Itinerary, result: Boolean) {
        selfServeNavigator.openTripCancelResult(itinerary, result)
    }

    /**
     * The flag alone picks framed or frameless web view; the url is passed unchanged.
     */
    override fun openUrl(url: String, inFramedWebView: Boolean) {
        if (inFramedWebView) {
            browserNavigator.openLinkInFramedWebView(url)
        } else {
            browserNavigator.openLinkInFramelessWebView(url)
        }
    }

    override fun getHelp(helpUrlJson: JsonObject?) {
        // Because also returns its non-null receiver, the elvis branch runs only when helpUrlJson
        // is null.
        helpUrlJson?.also { selfServeNavigator.openGlobalHelpCenter(it) } ?: selfServeNavigator.openKnowledgeBase()
    }
}
