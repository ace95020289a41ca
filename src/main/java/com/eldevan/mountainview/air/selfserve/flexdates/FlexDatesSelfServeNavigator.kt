/*
 * Navigation actions of the flex-dates flow: opening its entry screen, leaving for flight details
 * or help, or starting rebooking.
 */
package com.eldevan.mountainview.air.selfserve.flexdates

import com.eldevan.air.models.Route

interface FlexDatesSelfServeNavigator {
    fun openFlexDatesSelfServeEntry()
    fun navigateToFlightDetails()
    fun navigateToHelpCenter()
    fun navigateToRebookingFlow(route: Route, isOneWay: Boolean, isCartFlow: Boolean)
}
