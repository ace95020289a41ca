/*
 * Declares the navigation steps a trip insurance flow asks of its coordinator: viewing details by
 * URL, continuing with or without an offer, residence confirmation, and moving on to guest
 * selection.
 */
package com.eldevan.mountainview.lodging.insurance.navigation

import com.eldevan.mountainview.lodging.booking.quote.LodgingInsuranceOffer
import com.eldevan.navigation.Coordinator

interface TripInsuranceCoordinator : Coordinator {

    fun onViewDetails(url: String)

    fun onContinueClickInInsurance(selectedInsurance: Boolean, isUserLoggedIn: Boolean)
    fun onMoreInfo()

    /**
     * Both arguments are nullable, so a caller can pass no accepted offer and an unanswered
     * residency question.
     */
    fun setAcceptedInsuranceOffer(acceptedInsurance: LodgingInsuranceOffer?, confirmedResidency: Boolean?)

    fun onViewResidenceConfirmation()
    fun proceedToGuestPicker(isUserLoggedIn: Boolean)

    fun loadAndPickDefaultGuest()
    fun navigateToGuestSelection()
}
