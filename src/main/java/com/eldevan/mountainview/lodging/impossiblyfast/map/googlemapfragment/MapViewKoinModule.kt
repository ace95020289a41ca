package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.eldevan.mountainview.lodging.LodgingScopes
import java.util.Date
import org.koin.dsl.module

val mapViewImpossiblyFastKoinModule = module {
    factory<MapViewModel> {
        ViewModel(get())
    }

    scope(LodgingScopes.searchHotels) {
        // A new tracker is built on each lookup in this scope; clock reads the current time per
        // call.
        factory {
            LodgingMapTracker(
                lodgingRequestTracker = get(),
                selectedLodgingProvider = get(),
                clock = { Date() })
        }
    }
}
