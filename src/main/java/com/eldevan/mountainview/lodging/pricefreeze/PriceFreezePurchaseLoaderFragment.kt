package com.eldevan.mountainview.lodging.pricefreeze

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.remoteui.loader.FlowConfiguration
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.mountainview.remoteui.lowellFlowLoaderService
import com.eldevan.mountainview.remoteui.payment.defaultPaymentMethodLoader
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.remote_ui.core.models.RemoteUILink

object PriceFreezePurchaseLoaderFragment {

    /**
     * The link JSON is parsed into RemoteUILink inside the builder block. Both loaders are passed
     * as lambdas, so each is fetched only when invoked, not when the fragment is built.
     */
    fun newInstance(link: JsonObject): InitialLinkLoaderFragment {
        return InitialLinkLoaderFragment.newInstance {
            FlowConfiguration(
                link = get<Gson>().fromJson(link, RemoteUILink::class.java),
                flowLoadingService = { get(qualifier = lowellFlowLoaderService) },
                paymentMethodFlowDataLoader = { get(qualifier = defaultPaymentMethodLoader) },
                cancelable = RunningBunnyDialog.Behavior.Cancelable,
                cardViewEffectModifierType = "paymentMethod",
            )
        }
    }
}
