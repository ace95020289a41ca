/*
 * Builds the flight launch navigator from the caller's parameters. The scope itself is never read,
 * so each call returns a new navigator tied to whatever activity was passed.
 */
package com.eldevan.mountainview.koin

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.lodging.flightlink.FlightLaunchNavigatorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlightLaunchNavigatorFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The first parameter must be the hosting activity
        val (activity: AppCompatActivity) = parameters
        return FlightLaunchNavigatorImpl(activity)
    }

}
