/*
 * Routes the trip-insurance step of a hotel booking. It stores the user's insurance choice in the
 * shared booking context. On continue, it picks the next screen from the insurance choice, the
 * login state and the skip-guests experiment flag, and hands every screen change to the navigator.
 */
package com.eldevan.mountainview.lodging.coordinator.insurance

import com.eldevan.mountainview.lodging.booking.quote.LodgingInsuranceOffer
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.insurance.navigation.TripInsuranceCoordinator
import com.eldevan.mountainview.lodging.login.LoginSource

class TripInsuranceCoordinatorImpl(
    private val navigator: TripInsuranceNavigator,
    private val lodgingExperimentsManager: LodgingExperimentsManager,
    private val bookingContext: BookingHotelContext
) : TripInsuranceCoordinator {

    override fun onMoreInfo() {
        navigator.onMoreInfo()
    }

    /**
     * Both values overwrite the context fields, null included, so a later call clears an earlier
     * choice.
     */
    override fun setAcceptedInsuranceOffer(acceptedInsurance: LodgingInsuranceOffer?, confirmedResidency: Boolean?) {
        bookingContext.acceptedInsuranceOffer = acceptedInsurance
        bookingContext.confirmedResidency = confirmedResidency
    }

    override fun navigateToGuestSelection() {
        navigator.openSelectGuestScreen(false)
    }

    override fun onViewResidenceConfirmation() {
        navigator.viewResidenceConfirmation()
    }

    override fun onViewDetails(url: String) {
        navigator.onViewDetails(url)
    }

    override fun loadAndPickDefaultGuest() {
        navigator.loadAndPickDefaultGuest()
    }

    override fun onContinueClickInInsurance(selectedInsurance: Boolean, isUserLoggedIn: Boolean) {
        // A selected offer goes through residence confirmation first; declining goes straight to
        // the guest step.
        if (selectedInsurance) onViewResidenceConfirmation() else proceedToGuestPicker(isUserLoggedIn)
    }

    override fun proceedToGuestPicker(isUserLoggedIn: Boolean) {
        // For example, a logged-in user with the flag on gets a default guest picked, and without
        // the flag sees the non-modal guest list. A logged-out user with the flag goes to review
        // and pay, and without it starts the hotel login flow.
        with(lodgingExperimentsManager) {
            if (isUserLoggedIn) {
                if (isUserActivatedForSkipGuests) loadAndPickDefaultGuest() else navigateToGuestSelection()
            } else {
                if (isUserActivatedForSkipGuests) navigator.goToReviewAndPay() else navigator.startLoginFlow(LoginSource.Hotel)
            }
        }
    }
}
