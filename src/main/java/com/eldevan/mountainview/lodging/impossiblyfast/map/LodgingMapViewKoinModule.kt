/*
 * Registers the Koin definitions for the lodging map screen. The view model is a factory outside
 * any scope. Inside the searchHotels scope are the distance calculator, gallery adapter, tracker
 * and map selection context. One scoped MapSelectionContextProviderImpl backs both the provider
 * and manager interfaces.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapDistanceCalculator
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.MapDistanceCalculatorImpl
import com.eldevan.tracking.components.screenName

import org.koin.core.module.Module
import org.koin.dsl.module

val lodgingmapViewImpossiblyFastKoinModule: Module = module {
    // A new view model is built per request by LodgingMapViewKoinModuleLambda0, which reads the
    // activity from the first definition parameter.
    factory<LodgingMapViewModel>(definition = LodgingMapViewKoinModuleLambda0())

    scope(LodgingScopes.searchHotels) {
        factory<MapDistanceCalculator> { MapDistanceCalculatorImpl() }
        factory { LodgingGalleryAdapter() }
        factory<LodgingsMapTracker> { params ->
            val activity = params.get<AppCompatActivity>(0)
            LodgingsMapTrackerImpl(
                trackingStore = get { params },
                mixpanelTracker = get(),
                watchTracker = get { params },
                screenName = activity.screenName,
            )
        }
        scoped { MapSelectionContextProviderImpl() }
        // Both this binding and the manager factory below resolve the one scoped impl, so writes
        // through the manager are seen by readers of the provider within the scope.
        scoped<MapSelectionContextProvider> { get<MapSelectionContextProviderImpl>() }
        factory<MapSelectionContextManager> { get<MapSelectionContextProviderImpl>() }
    }
}
