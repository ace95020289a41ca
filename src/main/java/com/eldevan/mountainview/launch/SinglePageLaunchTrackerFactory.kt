/*
 * Koin definition that builds a SinglePageLaunchTracker from banner, general and notification
 * trackers.
 */
package com.eldevan.mountainview.launch

import com.eldevan.funnel.NotificationTracker
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.tracking.Tracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SinglePageLaunchTrackerFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        // Each tracker is resolved with this definition's parameters forwarded unchanged, so each
        // sees the same values.
        return SinglePageLaunchTracker(p1.get<BannersTracker>(parameters = { p2 }), p1.get<Tracker>(parameters = { p2 }), p1.get<NotificationTracker>(parameters = { p2 }))
    }
}
