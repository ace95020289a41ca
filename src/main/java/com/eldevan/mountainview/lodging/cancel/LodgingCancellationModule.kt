/*
 * Sets up a Koin module for lodging cancellation. The cancellation API service feeds a provider,
 * and the provider feeds a manager. A navigator built from the caller's activity backs the
 * coordinator. Both view model definitions take an activity and a loader fragment as parameters
 * and scope the view model to that fragment through ViewModelProvider, so repeated lookups for one
 * fragment return the retained instance. Every definition is a factory, so each other resolution
 * builds a new object.
 */
package com.eldevan.mountainview.lodging.cancel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.common.loader.LoaderFragment
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.lodging.api.cancel.CancellationApi
import com.eldevan.mountainview.lodging.api.cancel.CancellationProviderImpl
import com.eldevan.mountainview.lodging.cancel.manager.CancellationManager
import com.eldevan.mountainview.lodging.cancel.manager.CancellationManagerImpl
import com.eldevan.mountainview.lodging.cancel.manager.CancellationProvider
import com.eldevan.mountainview.lodging.trip.cancel.CancellationCoordinator
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.ConfirmCancellationViewModel
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.ConfirmCancellationViewModelDelegate
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.FetchCancellationDetailsViewModel
import com.eldevan.mountainview.lodging.trip.cancel.viewmodel.FetchCancellationDetailsViewModelDelegate
import org.koin.dsl.bind
import org.koin.dsl.module

val lodgingCancellationModule = module {
    // Asks the service provider for the API interface on every resolution, and binds the result so
    // dependents can request CancellationApi directly.
    factory { get<HopperV2RetrofitServiceProvider>().getService<CancellationApi>() } bind
            CancellationApi::class

    factory { CancellationProviderImpl(get()) } bind
        CancellationProvider::class

    factory { CancellationManagerImpl(get()) } bind
        CancellationManager::class

    // Has no default, so this can only be resolved with an activity passed as a definition
    // parameter.
    factory { (activity: AppCompatActivity) ->
        LodgingCancellationNavigator(id, activity)
    }

    // Bound as LoaderFragment.Tracker, so any resolution of that type gets this tracker.
    factory { LodgingCancellationDetailsTracker(get()) } bind
        LoaderFragment.Tracker::class

    // The navigator needs the activity, so the coordinator's parameters are passed through.
    factory { LodgingCancellationCoordinator(get { it }) } bind
        CancellationCoordinator::class 

    // The activity parameter is ignored here; only the fragment is used, both as the view model
    // owner and as the reservation id source.
    factory<FetchCancellationDetailsViewModel> { (_: AppCompatActivity,
                        fragment: FetchCancellationDetailsLoaderFragment
    ) ->
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because create is generic; the get call below only ever
                // requests CancellationDetailsViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Runs only when the fragment's store holds no such view model yet, so the
                    // reservation id is captured once per fragment.
                    return CancellationDetailsViewModel(
                        FetchCancellationDetailsViewModelDelegate(
                            get(),
                            fragment.reservationId,
                            get()
                        )
                    ) as T
                }
            }
        ).get(CancellationDetailsViewModel::class.java)
    } bind
            FetchCancellationDetailsViewModel::class

    factory<ConfirmCancellationViewModel> { (_: AppCompatActivity,
                        fragment: ConfirmCancellationLoaderFragment
    ) ->
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // As above, the session token is read only when the fragment first creates
                    // this view model.
                    return ConfirmViewModel(
                        ConfirmCancellationViewModelDelegate(
                            get(),
                            fragment.sessionToken,
                            get()
                        )
                    ) as T
                }
            }
        ).get(ConfirmViewModel::class.java)
    } bind
            ConfirmCancellationViewModel::class
}
