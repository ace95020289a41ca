/*
 * Builds a lodging launch tracker from the tracking store and the Mixpanel tracker, which it
 * resolves from the scope, and from a screen name taken from the activity passed as the first
 * definition parameter. Both lookups receive the caller's parameters.
 */
package com.eldevan.mountainview.koin

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.LodgingLaunchTrackerImpl
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingLaunchTrackerFactory :
    Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, it: DefinitionParameters): Any {
        val params = it
        // The first parameter must be an AppCompatActivity, and it is used only to derive the
        // screen name.
        val component = params.component1<AppCompatActivity>()
        
        // The store lookup and the Mixpanel lookup are each wrapped in their own wrapper, yet both
        // wrappers return this same parameters object.
        val storeTyped: LodgingTrackingStore =
            scope.get<LodgingTrackingStore>(LodgingTrackingStore::class, null, LodgingLaunchTrackerStoreParams(it)::invoke)
        val mixpanelTyped: MixpanelTracker =
            scope.get<MixpanelTracker>(MixpanelTracker::class, null, LodgingLaunchTrackerMixpanelParams(it)::invoke)
        
        return LodgingLaunchTrackerImpl(
            storeTyped,
            mixpanelTyped,
            getScreenName(component)
        )
    }
}
