/*
 * Builds the loader view model from the activity's Koin scope. The factory pulls a logger, flights
 * manager and exchange context manager from that scope into a delegate, then wraps the delegate in
 * BaseMviViewModel and LoaderViewModel.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.navigation.getContextId
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class LoaderViewModelFactory(private val activity: FragmentActivity): ViewModelProvider.Factory, KoinComponent {

    /**
     * The scope is resolved once, when the factory is constructed. If the activity is not an
     * AppCompatActivity, the id is null and !! throws.
     */
    private val scope: Scope = run {
        val scopeId = (activity as? AppCompatActivity)?.getContextId()
        getKoin().getScope(scopeId!!)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val delegate = TripExchangeLoaderViewModelDelegate(
            logger = scope.get<Logger>(parameters = { parametersOf(activity) }),
            flightsManager = scope.get<SortedFlightsManager>(),
            tripExchangeContextManager = scope.get<TripExchangeContextManager>()
        )
        // A LoaderViewModel is returned whatever modelClass is passed in.
        return LoaderViewModel(BaseMviViewModel(delegate)) as T
    }
}
