/*
 * Builds the booking lodging navigator from the scope's id, the activity carried in the definition
 * parameters, and six services looked up in the same scope. Five lookups forward the caller's
 * parameters through their own holder classes, so those definitions can read the same activity.
 * Gson is resolved without them.
 */
package com.eldevan.mountainview.koin

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.eldevan.browser.BrowserNavigator
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.navigation.BookingLodgingNavigatorImpl
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.sso_views.SSOCoordinator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookingLodgingNavigatorFactory : Function2<Scope, DefinitionParameters, BookingLodgingNavigatorImpl> {
    override fun invoke(factory: Scope, it: DefinitionParameters): BookingLodgingNavigatorImpl {
        // The scope id goes first and ties the navigator to the scope that created it.
        return BookingLodgingNavigatorImpl(factory.id,
            // the activity is passed as the first definition parameter
            it.get<AppCompatActivity>(0),
            factory.get<BrowserNavigator>(parameters = BrowserNavigatorParameters(it)),
            factory.get<LoaderCoordinator.LoaderNavigator>(parameters = LoaderNavigatorParameters(it)),
            factory.get<LodgingExperimentsManager>(parameters = NavigatorExperimentsManagerParameters(it)),
            factory.get<SSOCoordinator>(parameters = SSOCoordinatorParameters(it)),
            factory.get<FlowCoordinatorStarter>(parameters = FlowCoordinatorStarterParameters(it)),
            factory.get<Gson>()
        )
    }
}
