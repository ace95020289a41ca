/*
 * Builds a team buy tracker from the scope's tracking store and Mixpanel tracker, and from a
 * screen name taken from the hosting activity.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TeamBuyTrackerDefinition : (Scope, DefinitionParameters) -> TeamBuyTrackerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TeamBuyTrackerImpl {
        // The first definition parameter is the hosting activity
        val activity = parameters.get<AppCompatActivity>(0)
        // The screen name is taken from the activity itself rather than from the parameters, yet
        // the tracking store still receives all of the parameters.
        return TeamBuyTrackerImpl(
                scope.get<LodgingTrackingStore> { parameters },
                scope.get<MixpanelTracker>(),
                getScreenName(activity)
        )
    }
}
