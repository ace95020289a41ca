/*
 * Registers Koin factories for the map and the map view model. The view model's delegate takes its
 * list and cross-sell managers from the same call parameters, and the fragment comes from the
 * second parameter.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.map

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val paginatedMapViewKoinModule = module {

    factory<IMap> { parameters ->
        GoogleMapImpl(context = get<Context> { parameters })
    }

    factory<MapViewModel> { parameters ->
        // The second parameter is the hosting fragment, which owns the view model store
        val fragment: PaginatedMapFragment = parameters.component2()
        val delegate: PaginatedMapViewModelDelegate = PaginatedMapViewModelDelegate(
            lodgingListManager = get { parameters },
            lodgingExperimentsManager = get(),
            walletToggleManager = get(),
            homesCrossSellManager = get { parameters },
        )

        // ViewModelProvider keyed on the fragment returns the instance already stored for that
        // fragment, so the delegate built above is only used the first time.
        ViewModelProvider(fragment, ViewModelFactory(delegate)).get(ViewModel::class.java)
    }
}
