/*
 * Builds the seat-selection loader view model whenever ViewModelProvider needs a new one. It takes
 * the booking managers, the error parser and a fragment-bound logger from the Koin scope and puts
 * them into a delegate. It starts the delegate loading from the cached seat map, then wraps it in
 * the MVI view model. ViewModelProvider calls create only when the fragment's store holds no
 * instance for the key, so loading starts once per store rather than once per view.
 */
package com.eldevan.mountainview.air.book.steps.seats.selection.loader

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorParser
import com.eldevan.mountainview.air.book.steps.seats.PreBookingSeatsManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class SeatsSelectionLoaderViewModelFactory(val scope: Scope, val fragment: Fragment) : ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        val seatsSelectionCacheManager = scope.get<PreBookingSeatsManager>()
        val contextManager = scope.get<BookingContextManager>()
        val frozenPricesManager = scope.get<FrozenPricesManager>()
        val experimentsManager = scope.get<BookingExperimentsManager>()
        val errorParser = scope.get<BookingStepErrorParser>()
        // Only the logger is resolved with a parameter; it receives the fragment.
        val logger = scope.get<Logger> { parametersOf(fragment) }
        val delegate = SeatsSelectionLoaderViewModelDelegate(
            frozenPricesManager = frozenPricesManager,
            contextManager = contextManager,
            inputData = Unit,
            experimentsManager = experimentsManager,
            errorParser = errorParser,
            logger = logger
        )
        // Loading begins before the view model is returned, so it runs at creation rather than
        // when the view first observes.
        delegate.load(seatsSelectionCacheManager.seatMap)
        // modelClass is not consulted; the module always requests ViewModel::class.java, which
        // matches this cast.
        return ViewModel(BaseMviViewModel(delegate)) as T
    }
}
