/*
 * Assembles a lodging details tracker from dependencies resolved in the given scope. The tracking
 * store and the watch, check-in date and deal of the day trackers all receive the caller's
 * parameters, so each is built for the same request. The Mixpanel tracker is resolved without
 * them, and the screen name is derived from the parameters.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.DealOfTheDayTracker
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingDetailsTrackerImplFactory : (Scope, DefinitionParameters) -> LodgingDetailsTrackerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingDetailsTrackerImpl =
            LodgingDetailsTrackerImpl(
                    scope.get<LodgingTrackingStore> { parameters },
                    scope.get<MixpanelTracker>(),
                    scope.get<WatchTracker> { parameters },
                    scope.get<CheckInDateChecker> { parameters },
                    scope.get<DealOfTheDayTracker> { parameters },
                    getScreenName(parameters)
            )
}
