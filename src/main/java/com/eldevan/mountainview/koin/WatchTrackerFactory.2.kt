package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.WatchTrackerImpl
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * One parameter set is passed to all three lookups and is also read by getScreenName, so it must
 * carry what each of them expects.
 */
val WatchTrackerFactory: Function2<Scope, DefinitionParameters, WatchTrackerImpl> = { scope: Scope, param: DefinitionParameters ->
    WatchTrackerImpl(
            scope.get<LodgingTrackingStore> { param },
            scope.get<MixpanelTracker> { param },
            scope.get<CheckInDateChecker> { param },
            param.getScreenName()
    )
}
