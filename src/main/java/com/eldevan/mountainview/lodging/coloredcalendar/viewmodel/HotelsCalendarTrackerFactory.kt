/*
 * Builds the colored hotels calendar tracker from a Koin scope. It resolves a lodging tracking
 * store and a Mixpanel tracker, and takes the screen name from the activity passed as the first
 * definition parameter.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarActivity
import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarTrackerImpl
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HotelsCalendarTrackerFactory :
    (Scope, DefinitionParameters) -> ColoredHotelsCalendarActivity.HotelsCalendarTracker {
    /**
     * The incoming parameters are forwarded, so the tracking store definition sees the same
     * arguments this lookup received. Callers must pass an AppCompatActivity at index 0 for the
     * screen name.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ColoredHotelsCalendarActivity.HotelsCalendarTracker =
        ColoredHotelsCalendarTrackerImpl(
            scope.get<LodgingTrackingStore>(parameters = DefinitionParametersProvider(parameters)),
            scope.get<MixpanelTracker>(),
            getScreenName(parameters.get<AppCompatActivity>(0))
        )
}
