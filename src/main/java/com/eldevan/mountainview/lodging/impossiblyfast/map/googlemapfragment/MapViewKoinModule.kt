package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManager
import com.eldevan.mountainview.lodging.impossiblyfast.map.MapSelectionContextManager
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.module

val mapViewImpossiblyFastKoinModule = module {
    // The fragment is the second definition parameter; its store keeps the view model, so the
    // delegate built here is used only when no instance exists yet.
    factory<MapViewModel> { parameters ->
        val fragment = parameters.get<Fragment>(1)
        val delegate = MapViewModelDelegate(
            get<LodgingListManager>(),
            get<MapSelectionContextManager>(),
            get<SelectedCoordinatesManager>(parameters = { parameters }),
            get<SelectedLocationManager>(parameters = { parameters }),
            get<WalletToggleManager>(parameters = { parameters }),
            get<LodgingExperimentsManager>(parameters = { parameters }),
        )
        ViewModelProvider(fragment, ViewModelFactory(delegate)).get(ViewModel::class.java)
    }

    scope(LodgingScopes.searchHotels) {
        // A new tracker is built on each lookup in this scope. The first parameter must be an
        // AppCompatActivity.
        factory<LodgingMapTracker> { parameters ->
            LodgingMapTrackerImpl(
                get(parameters = { parameters }),
                get(),
                getScreenName(parameters.get<AppCompatActivity>(0)))
        }
    }
}
