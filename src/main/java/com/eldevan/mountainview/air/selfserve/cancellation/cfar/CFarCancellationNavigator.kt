/*
 * Declares the moves of the CFar cancellation flow, from the option and scenario screens through
 * the loader to the success page, funnels and exit screens, next to general and browser
 * navigation.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import com.google.gson.JsonElement
import com.eldevan.browser.BrowserNavigator
import com.eldevan.navigation.Navigator

interface CFarCancellationNavigator : Navigator, BrowserNavigator {
    fun navigateToTripCancellationOptions()
    fun startCfarCancellationLoader()
    /**
     * The funnel is nullable, so a success page can be shown with no follow-on funnel.
     */
    fun navigateToCancelSuccessPage(
        cancelSuccessMessage: String,
        cancelSuccessPrimaryCtaTitle: String,
        cancelSuccessFunnel: JsonElement?
    )

    fun navigateToFunnel(funnel: JsonElement)
    fun navigateToFlightDetails()
    fun navigateToTripSummary()
    fun navigateToHomePage()
    fun navigateToHelpCenter()
    fun navigateToTripCancellationScenario()
}
