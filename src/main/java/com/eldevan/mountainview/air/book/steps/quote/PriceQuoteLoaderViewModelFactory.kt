/*
 * Builds the price-quote view model for ViewModelProvider. It picks the cart or legacy booking
 * session manager by an experiment flag and resolves the other delegate dependencies from the Koin
 * scope. It then wraps the delegate in BaseMviViewModel and ViewModel.
 */
package com.eldevan.mountainview.air.book.steps.quote

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class PriceQuoteLoaderViewModelFactory(
    private val fragment: Fragment,
    private val scope: Scope
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val experiment = scope.get<BookingExperimentsManager>()
        // The flag is read on each create call. Both managers come from the same scope and differ
        // only by qualifier.
        val bookingSessionManager = if (experiment.isAirShoppingCartMigrationEnabled())
            scope.get<BookingSessionManager<*>>(BookFlightScopeQualifiers.bookingSessionManagerCart)
        else
            scope.get<BookingSessionManager<*>>(BookFlightScopeQualifiers.bookingSessionManagerLegacy)
        // The six plain scope.get() arguments are resolved by their parameter types, in
        // constructor order.
        val delegate = PriceQuoteLoaderViewModelDelegate(
                bookingSessionManager,
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get { parametersOf(fragment::class.java) }
            )
        return ViewModel(BaseMviViewModel(delegate)) as T
    }
}
