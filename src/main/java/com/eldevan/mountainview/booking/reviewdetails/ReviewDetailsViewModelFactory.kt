/*
 * Builds the review details view model for ViewModelProvider. It pulls booking data and
 * collaborators from the Koin scope into a delegate, wraps that delegate in a BaseMviViewModel and
 * returns the Android ViewModel around it. The booking context must already hold confirmation
 * details and a price quote.
 */
package com.eldevan.mountainview.booking.reviewdetails

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.rebooking.SelfServeRebookingContextManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class ReviewDetailsViewModelFactory(
    private val scope: Scope,
    private val activity: ReviewDetailsActivity,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // This throws IllegalArgumentException when travelers have not been selected or when the
        // selection result has no price quote.
        val priceQuoteData = requireNotNull(scope.get<BookingContextManager>().selectTravelersResult?.priceQuoteData) {
            "PriceQuoteData should be avaialable in ReviewDetailsAcitivity"
        }

        // Nearby dates and rebooking are optional in the scope, so getOrNull leaves them null when
        // they are absent instead of throwing.
        val delegate = ReviewDetailsViewModelDelegate(
            priceQuoteData = priceQuoteData,
            startingPoint = scope.get<BookingContextManager>().startingPoint,
            data = requireNotNull(scope.get<BookingContextManager>().confirmationDetails) {
                "ConfirmationDetails should be available in the ReviewDetailsActivity"
            },
            vipSupportContext = scope.get(),
            seatsSelectionContext = scope.get(),
            nearbyDatesFlexibilityManager = scope.getOrNull(),
            paymentsExperimentsManager = scope.get(),
            priceFreezeTermsAndConditionsProvider = scope.get(),
            bookingSessionManager = scope.get(BookFlightScopeQualifiers.bookingSessionManagerLegacy),
            swipeProgressListener = activity.swipeProgressListener,
            rebookingFlow = scope.getOrNull<SelfServeRebookingContextManager>()?.rebookingFlow,
            vipManager = scope.get()
        )
        val baseMviViewModel = BaseMviViewModel<Any, State, Effect>(delegate)

        // modelClass is not checked, and the cast holds because the module requests ViewModel.
        return ViewModel(baseMviViewModel = baseMviViewModel) as T
    }
}
