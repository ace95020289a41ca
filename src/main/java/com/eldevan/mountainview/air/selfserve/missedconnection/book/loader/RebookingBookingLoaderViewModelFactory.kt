/*
 * Builds the loader view model from dependencies resolved in one Koin scope. It pulls the
 * rebooking flow and four managers, passes them to a delegate, and wraps that delegate in a
 * BaseMviViewModel. It then wraps the result in the Android-facing implementation.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.rebookingFlowQualifier
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

import org.koin.core.scope.Scope

class RebookingBookingLoaderViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted; the result is always a RebookingBookingLoaderViewModelImpl,
     * which is the class the module requests.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The flow and the session manager are looked up by qualifier, and the other three
        // managers by type alone.
        val bookingFlow = scope.get<RebookingCoordinator.RebookingFlow>(rebookingFlowQualifier)
        val contextManager: RebookingContextManager = scope.get()
        // The session manager is typed to LegacyBookingSession, the session type that
        // SessionStarted carries.
        val bookingSessionManager = scope.get<BookingSessionManager<LegacyBookingSession>>(
                BookFlightScopeQualifiers.bookingSessionManagerLegacy
        )
        val selectionManager: RebookingSelectionManager = scope.get()
        val rebookingManager: RebookingManager = scope.get()

        val delegate =  RebookingBookingLoaderViewModelDelegate(
                rebookingFlow = bookingFlow,
                contextManager = contextManager,
                sessionManager = bookingSessionManager,
                selectionManager = selectionManager,
                rebookingManager = rebookingManager
        )

        return RebookingBookingLoaderViewModelImpl(BaseMviViewModel(delegate)) as T
    }
}
