package com.eldevan.mountainview.koin

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.LodgingLaunchTrackerImpl
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.screenName

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for the launch tracker. It fails if index 0 is missing or is not an activity.
 */
object LodgingLaunchTrackerFactory : Function2<Scope, DefinitionParameters, LodgingLaunchTrackerImpl> {
    override fun invoke(factory: Scope, it: DefinitionParameters): LodgingLaunchTrackerImpl {
        // the activity is passed as the first definition parameter
        val activity = it.get<AppCompatActivity>(0)
        // The screen name is read once here, so later changes to the activity's name are not seen.
        return LodgingLaunchTrackerImpl(
            factory.get<LodgingTrackingStore>(parameters = LodgingLaunchTrackerStoreParameters(it)),
            factory.get<MixpanelTracker>(parameters = LodgingLaunchTrackerMixpanelParameters(it)),
            activity.screenName
        )
    }
}
