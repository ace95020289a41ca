/*
 * Builds a DriverNavigatorImpl from the scope id, an activity supplied by the caller, and an
 * activity starter, SSO coordinator and experiments manager resolved from the current Koin scope.
 */
package com.eldevan.mountainview.ground.driver

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.booking.passengers.flow.InternationalExperimentsManager
import com.eldevan.navigation.ActivityStarter
import com.eldevan.sso_views.SSOCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DriverNavigatorFactory : Function2<Scope, DefinitionParameters, DriverNavigatorImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DriverNavigatorImpl {
        return DriverNavigatorImpl(
            scope.id,
            parameters.get<AppCompatActivity>(0),
            scope.get<ActivityStarter>(parameters = { parameters }),
            scope.get<SSOCoordinator>(parameters = { parameters }),
            scope.get<InternationalExperimentsManager>(parameters = { parameters })
        )
    }
}
