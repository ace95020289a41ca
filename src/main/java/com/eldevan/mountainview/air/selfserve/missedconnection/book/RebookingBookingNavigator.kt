/*
 * Declares the navigation actions the rebooking booking flow can request, on top of the Navigator
 * contract it extends.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.navigation.Navigator

interface RebookingBookingNavigator : Navigator {
    fun close()

    fun navigateToFlightDetailsPage()

    fun navigateToFareDetailsPage()

    fun navigateToBookingConfirmedPage()

    fun navigateToInformationLink(link: String)

    /**
     * Takes a RebookingManager.InfoScreen, where navigateToInformationLink takes a plain link
     * string.
     */
    fun navigateToReturnFlightInfoPage(info: RebookingManager.InfoScreen)
}
