package com.eldevan.mountainview.launch

import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SinglePageLaunchCoordinatorFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        // Every dependency except LodgingExperimentsManager is resolved with the caller's parameters
        // passed through unchanged, so each sees the same activity this coordinator was created for.
        return SinglePageLaunchCoordinatorImpl(
            p1.get<SinglePageLaunchNavigator>(parameters = { p2 }),
            p1.get<BrowserNavigator>(parameters = { p2 }),
            p1.get<RemoteUiLinkNavigator>(parameters = { p2 }),
            p1.get<GlobalTrackingPropertiesProvider>(parameters = { p2 }),
            p1.get<LodgingExperimentsManager>()
        )
    }
}
