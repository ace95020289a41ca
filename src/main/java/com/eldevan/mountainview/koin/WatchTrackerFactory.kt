/*
 * Builds a watch tracker from three scoped services: the tracking store, the Mixpanel tracker and
 * a check-in date checker. It adds a screen name derived from the parameters. Each lookup passes
 * the caller's parameters through its own wrapper.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.WatchTrackerImpl
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WatchTrackerFactory : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The lookup order here sets the order in which the three dependency definitions are
        // created.
        val storeTyped: LodgingTrackingStore =
            scope.get<LodgingTrackingStore>(LodgingTrackingStore::class, null, WatchTrackerStoreParams(params)::invoke)
        val mixpanelTyped: MixpanelTracker =
            scope.get<MixpanelTracker>(MixpanelTracker::class, null, WatchTrackerMixpanelParams(params)::invoke)
        // The checker is requested by its CheckInDateChecker type, so the definition bound to that
        // type decides which implementation is used.
        val checkInDateCheckerTyped: CheckInDateChecker =
            scope.get<CheckInDateChecker>(CheckInDateChecker::class, null, WatchTrackerCheckInParams(params)::invoke)
        // The screen name comes from the parameters object itself, not from an activity taken out
        // of it.
        return WatchTrackerImpl(
            storeTyped,
            mixpanelTyped,
            checkInDateCheckerTyped,
            getScreenName(params)
        )
    }
}
