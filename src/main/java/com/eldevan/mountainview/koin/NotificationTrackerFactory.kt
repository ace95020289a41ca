/*
 * Builds a NotificationTrackerImpl for Koin, handing it whichever Tracker the scope resolves
 * without parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.push.hopper.NotificationTrackerImpl
import com.eldevan.tracking.Tracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationTrackerFactory : (Scope, DefinitionParameters) -> NotificationTrackerImpl {

    /**
     * The concrete type is returned rather than an interface.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationTrackerImpl = NotificationTrackerImpl(scope.get<Tracker>())

}
