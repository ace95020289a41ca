/*
 * Tells Koin how to build the map screen's view model and tracker inside the hotel-search scope.
 * ViewModelProvider keeps one view model per fragment, so the factory and delegate built here are
 * used only while that fragment has none stored.
 */
package com.eldevan.mountainview.lodging.map.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.map.LodgingMapFragment
import com.eldevan.mountainview.lodging.map.LodgingMapTrackerImpl
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.module

val mapViewKoinModule = module {

    scope(LodgingScopes.searchHotels) {
        // The fragment is the second definition parameter
        factory<MapViewModel> { (_, fragment: LodgingMapFragment) ->
            ViewModelProvider(fragment, ViewModelFactory(MapViewModelDelegate(get(), get(), get()))).get(ViewModel::class.java)
        }

        factory<LodgingMapFragment.LodgingMapTracker> {
            // The first lookup parameter must be the activity, and the whole parameter set is
            // passed on to resolve the tracking store.
            val activity: AppCompatActivity = it.component1()
            LodgingMapTrackerImpl(
                lodgingTrackingStore = get { it },
                mixpanelTracker = get(),
                screen = getScreenName(activity)
            )
        }
    }
}
