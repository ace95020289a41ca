/*
 * Registers Koin factories for the hybrid map's view model, tracker and map. Each is built afresh
 * from the caller's definition parameters. The view model factory wraps the injected
 * SmartFiltersManager in a MapViewModelDelegate and asks a ViewModelProvider scoped to the
 * fragment. A fragment that already holds a stored instance gets that one back, and the new
 * delegate is left unused.
 */
package com.eldevan.mountainview.lodging.list.hybridmap.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.list.hybridmap.GoogleMapImpl
import com.eldevan.mountainview.lodging.list.hybridmap.HybridMapFragment
import com.eldevan.mountainview.lodging.list.hybridmap.IMap
import com.eldevan.mountainview.lodging.list.hybridmap.LodgingMapTrackerImpl
import com.eldevan.mountainview.lodging.smartfilters.SmartFiltersManager
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.bind
import org.koin.dsl.module

val hybridmapViewKoinModule = module {

    // The fragment is the second definition parameter
    factory { (_: Any?, fragment: HybridMapFragment) ->
        val smartFiltersManager = get<SmartFiltersManager>()
        val viewModelDelegate = MapViewModelDelegate(smartFiltersManager)
        // The result is cast to MapViewModel, so the stored instance must implement that interface
        // or the cast throws ClassCastException.
        return@factory ViewModelProvider(fragment, ViewModelFactory(viewModelDelegate))
                .get(ViewModel::class.java) as MapViewModel
    }

    factory {
        // The first definition parameter must be an AppCompatActivity or component1 fails.
        val activity = it.component1<AppCompatActivity>()
        // The same parameters are forwarded so the store's own definition can read them.
        val store = get<LodgingTrackingStore> { it }
        val mp = get<MixpanelTracker>()
        LodgingMapTrackerImpl(store, mp, screen = getScreenName(activity))
    } bind HybridMapFragment.LodgingMapTracker::class

    factory {
        // The Context is resolved with this factory's parameters.
        GoogleMapImpl(get<Context> { it })
    } bind IMap::class
}
