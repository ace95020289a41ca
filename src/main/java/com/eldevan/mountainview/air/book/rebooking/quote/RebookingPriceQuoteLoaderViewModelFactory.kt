/*
 * Builds the rebooking price quote view model for ViewModelProvider. Every dependency comes from
 * the Koin scope, and the session manager is chosen by the rebooking context's useCartFlow flag.
 * The delegate is then wrapped in BaseMviViewModel and then in ViewModel.
 */
package com.eldevan.mountainview.air.book.rebooking.quote

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.air.book.rebooking.SelfServeRebookingContextManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class RebookingPriceQuoteLoaderViewModelFactory(
        private val fragment: Fragment,
        private val scope: Scope
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // The cart flow and the legacy flow use differently qualified session managers
        val sessionManager = if (scope.get<SelfServeRebookingContextManager>().useCartFlow) {
            scope.get<BookingSessionManager<*>>(BookFlightScopeQualifiers.bookingSessionManagerCart)
        } else {
            scope.get<BookingSessionManager<*>>(BookFlightScopeQualifiers.bookingSessionManagerLegacy)
        }
        val viewModel = RebookingPriceQuoteLoaderViewModelDelegate(
                sessionManager = sessionManager,
                contextManager = scope.get(),
                selfServeRebookingContextManager = scope.get(),
                priceQuoteManager = scope.get(),
                newarkApiV2RetrofitService = scope.get(),
                frozenPriceManager = scope.get(),
                bookingExperimentsManager = scope.get(),
                bookingStepErrorParser = scope.get(),
                logger = scope.get<Logger> { parametersOf(fragment) }
        )

        // A ViewModel is returned whatever modelClass was requested. The module asks for
        // ViewModel::class.java, so the unchecked cast matches that request.
        @Suppress("UNCHECKED_CAST")
        return ViewModel(BaseMviViewModel(viewModel)) as T
    }
}
