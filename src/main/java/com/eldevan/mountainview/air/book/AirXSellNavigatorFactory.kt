/*
 * Builds an AirXSellNavigatorImpl for Koin from an activity the caller supplies and an
 * ActivityStarter resolved from the scope.
 */
package com.eldevan.mountainview.air.book

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.booking.tripsummary.AirXSellNavigatorImpl
import com.eldevan.navigation.ActivityStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AirXSellNavigatorFactory : Function2<Scope, DefinitionParameters, AirXSellNavigatorImpl> {
    /**
     * Parameter 0 must be present and be an AppCompatActivity; the same parameters also go to the
     * ActivityStarter definition.
     */
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): AirXSellNavigatorImpl = AirXSellNavigatorImpl(
        activity = it.get<AppCompatActivity>(0),
        activityStarter = scope.get<ActivityStarter> { it }
    )
}
