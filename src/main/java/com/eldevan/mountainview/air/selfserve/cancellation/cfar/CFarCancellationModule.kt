/*
 * Declares the Koin bindings for the CFar cancellation flow. Factory bindings each delegate to a
 * function object and create a new instance on every lookup. A named scope holds one shared cancel
 * context. A separate module builds the loader's view model through the fragment's
 * ViewModelProvider.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.cancel.CFarTripCancelContextManager
import com.eldevan.air.cancel.CFarTripCancelContextManagerImpl
import com.eldevan.air.cancel.CFarTripCancelContextProvider
import com.eldevan.air.cancel.CFarTripCancellationManager
import com.eldevan.air.cancel.CFarTripCancellationProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader.CFarCancellationLoaderViewModelDelegate
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.success.CFarCancellationSuccessViewModel
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

/**
 * Qualifier for the itinerary id; both the scoped context provider and the loader view model
 * resolve their itinerary value with it, so a binding under this name must be reachable from the
 * resolving scope.
 */
val itineraryIdQualifier = StringQualifier("itineraryId")

val cfarCancellationModule = module {
        // Each factory object receives the scope the lookup runs in and the lookup's parameters,
        // so parameters given to a top-level get reach nested lookups only where a factory passes
        // them on.
        factory<CFarTripCancellationManager>(definition = CFarTripCancellationManagerFactory)
        factory<CFarTripCancellationProvider>(definition = CFarTripCancellationProviderFactory)
        factory<CFarCancellationNavigator>(definition = CFarCancellationNavigatorFactory)
        factory<CFarCancellationCoordinator>(definition = CFarCancellationCoordinatorFactory)
        factory<CFarCancellationSuccessViewModel>(definition = CFarCancellationSuccessViewModelFactory)

        // One context per cancellation scope: the loader stores the scenario in it and the option
        // and scenario screens of the same scope read it back.
        scope(Scopes.cfarCancellation) {
                // Scoped, so it is built once per scope instance from the qualified itinerary
                // value and one more dependency resolved by type.
                scoped<CFarTripCancelContextProvider> { CFarTripCancelContextProviderImpl(get(itineraryIdQualifier), get()) }
                scoped<CFarTripCancelContextManager> { CFarTripCancelContextManagerImpl(get()) }
        }
}

val cfarCancellationLoaderModule = module {
    factory {
        // Index 1 of the parameters must be the Fragment; index 0 is not read here, which matches
        // the other factories that take the activity first.
        val fragment = it.get<Fragment>(1)
        // Because ViewModelProvider is keyed to the fragment, create runs only when no view model
        // is stored there yet, so the dependencies below are resolved just on that first request.
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CFarCancellationLoaderFragmentViewModel(BaseMviViewModel(CFarCancellationLoaderViewModelDelegate(
                        get<Itinerary.Id>(itineraryIdQualifier),
                        get<CFarTripCancellationManager>(),
                        get<Logger> { parametersOf(fragment) }))) as T
            }
        }).get(CFarCancellationLoaderFragmentViewModel::class.java)
    }
}
