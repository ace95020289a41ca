/*
 * Builds Koin definitions chosen by classId: 0 gives the exchange flight tracker for the trip's
 * itinerary, which tripExchangeActivityModule uses, and any other value gives a cover gallery
 * tracker. Both read their dependencies from the Koin scope when invoked, forwarding the
 * definition's parameters to most lookups.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.CoverGalleryTrackerImpl
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin factory definitions; classId selects which one this instance builds.
class ExchangeFlightActivityKtLambda4(val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        return when (classId) {
            0 -> {
                val tracker = scope.get<MixpanelTracker>(null) { params }
                // The scope's Itinerary.Id under itineraryIdQualifier is unwrapped to its value
                // before getItinerary looks the itinerary up.
                val itinerary = getItinerary(scope.get<Itinerary.Id>(itineraryIdQualifier).value)
                ExchangeFlightTrackerImpl(tracker, itinerary)
            }

            else -> {
                val activity = params.get<AppCompatActivity>(0)
                val store = scope.get<LodgingTrackingStore>(null) { params }
                // Unlike the lookups around it, this one passes no parameters, so
                // MixpanelTracker's definition gets none.
                val tracker = scope.get<MixpanelTracker>()
                val watchTracker = scope.get<WatchTracker>(null) { params }
                val checker = scope.get<CheckInDateChecker>(null) { params }
                val screenName = getScreenName(activity)
                CoverGalleryTrackerImpl(store, tracker, watchTracker, checker, screenName)
            }
        }
    }
}
