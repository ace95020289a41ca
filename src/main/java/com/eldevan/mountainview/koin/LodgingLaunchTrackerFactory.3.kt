package com.eldevan.mountainview.koin

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.LodgingLaunchTrackerImpl
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LodgingLaunchTrackerImpl. The store and the tracker both receive the caller's
 * parameters, so both see the same activity.
 */
internal object LodgingLaunchTrackerFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingLaunchTrackerImpl {
        // The hosting activity is the first definition parameter.
        val activity: AppCompatActivity = parameters.component1()
        // The screen name is read from the activity once, while the tracker is being built.
        return LodgingLaunchTrackerImpl(
            scope.get(
                clazz = LodgingTrackingStore::class,
                parameters = LodgingLaunchTrackerStoreParameters(parameters)
            ),
            scope.get(
                clazz = MixpanelTracker::class,
                parameters = LodgingLaunchTrackerTrackerParameters(parameters)
            ),
            activity.getScreenName()
        )
    }
}
