/*
 * Builds a SelfCheckinTrackerImpl from an activity passed as the first definition parameter, and
 * forwards the same parameters to the Tracker lookup.
 */
package com.eldevan.mountainview.koin

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.booking.support.SelfCheckinTrackerImpl
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.components.NamedScreen
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelfCheckinTrackerDefinition : (Scope, DefinitionParameters) -> SelfCheckinTrackerImpl {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelfCheckinTrackerImpl {
        // Callers must pass an AppCompatActivity at index 0, and a missing or mistyped one fails
        // here.
        val activity = parameters.get<AppCompatActivity>(0)
        return SelfCheckinTrackerImpl(
            scope.get<Tracker>(parameters = SelfCheckinParametersProvider(parameters)),
            (activity as? NamedScreen)?.screenName
        )
    }

}
