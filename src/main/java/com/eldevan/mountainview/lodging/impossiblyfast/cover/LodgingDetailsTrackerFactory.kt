/*
 * Assembles the lodging details tracker from scope dependencies, handing the same caller
 * parameters to the tracking store, watch, check-in date and deal-of-the-day lookups through
 * distinct wrapper types.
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

object LodgingDetailsTrackerFactory : (Scope, DefinitionParameters) -> LodgingDetailsTrackerImpl {
    override fun invoke(scope: Scope, params: DefinitionParameters): LodgingDetailsTrackerImpl {
        // Arguments follow the constructor order; the Mixpanel tracker is resolved without
        // parameters, and the screen name is read straight from the incoming parameters rather
        // than resolved from the scope.
        return LodgingDetailsTrackerImpl(
            scope.get<LodgingTrackingStore>(parameters = LodgingTrackingStoreParameters(params)),
            scope.get<MixpanelTracker>(),
            scope.get<WatchTracker>(parameters = WatchTrackerParameters(params)),
            scope.get<CheckInDateChecker>(parameters = CheckInDateCheckerParameters(params)),
            scope.get<DealOfTheDayTracker>(parameters = DealOfTheDayTrackerParameters(params)),
            getScreenName(params)
        )
    }
}
