/*
 * Creates the flight-watch cross-sell navigator from the activity the caller supplies and an
 * activity starter resolved in the Koin scope.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.cross.sell.views.flights.core.HomesFlightWatchCrossSellNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlightWatchCrossSellNavigatorFactory :
    Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): HomesFlightWatchCrossSellNavigator {
        // The caller must pass an AppCompatActivity as parameter 0. The same parameters are also
        // forwarded to the activity starter's definition.
        return HomesFlightWatchCrossSellNavigator(
            activity = it.get<AppCompatActivity>(0),
            activityStarter = scope.get { it }
        )
    }
}
