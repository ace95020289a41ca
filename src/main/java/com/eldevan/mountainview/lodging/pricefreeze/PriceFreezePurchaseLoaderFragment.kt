/*
 * Builds a loader fragment that starts a remote UI flow from a JSON link. The configuration and
 * publish-state handler are passed as lambdas over a Koin scope, so Gson, the loading service and
 * the payment-method loader are resolved from that scope when the fragment runs them, not when
 * newInstance is called. Publish-state events go to a no-op handler.
 */
package com.eldevan.mountainview.lodging.pricefreeze

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.remote_ui.navigation.loader.FlowConfiguration
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.mountainview.remoteui.lowellFlowLoaderService
import com.eldevan.mountainview.remoteui.payment.defaultPaymentMethodLoader
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PriceFreezePurchaseLoaderFragment {

    /**
     * The JsonObject is captured as is and only converted to RemoteUILink inside the configuration
     * lambda, using the Gson instance from the scope.
     */
    fun newInstance(link: JsonObject): InitialLinkLoaderFragment {
        // The loading service and flow data loader are wrapped in further lambdas, so each is
        // looked up by its qualifier only when the flow asks for it.
        return InitialLinkLoaderFragment.newInstance(
            configuration = fun Scope.(_: DefinitionParameters) = FlowConfiguration(
                link = get<Gson>().fromJson(link, RemoteUILink::class.java),
                analyticsContext = AnalyticsContext.empty,
                _loadingService = { get(qualifier = lowellFlowLoaderService) },
                _flowDataLoader = { get(qualifier = defaultPaymentMethodLoader) },
                loadingBehavior = RunningBunnyDialog.Behavior.Cancelable,
                defaultPaymentMethodKey = "paymentMethod",
            ),
            publishStateHandler = fun Scope.(_: DefinitionParameters) = NoOpPublishStateHandler,
        )
    }
}
