/*
 * Bundles what a remote UI flow loader needs: the link to load, a loading service, a flow data
 * loader, the loading dialog behavior, an optional callback for publishing state, and the payment
 * method key. The service and the loader arrive as factory lambdas and are built lazily on first
 * access, so constructing a configuration creates neither of them.
 */
package com.eldevan.mountainview.remoteui.loader

import com.google.gson.JsonObject
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.loader.FlowDataLoader
import com.eldevan.remote_ui.loader.FlowLoadingService

const val DEFAULT_DEFAULT_PAYMENT_METHOD_KEY = "paymentMethod"

class FlowConfiguration(
    val link: RemoteUILink,
    _loadingService: () -> FlowLoadingService,
    _flowDataLoader: () -> FlowDataLoader,
    val loadingBehavior: RunningBunnyDialog.Behavior,
    val publishStateCallback: ((JsonObject) -> Unit)? = null,
    val defaultPaymentMethodKey: String = DEFAULT_DEFAULT_PAYMENT_METHOD_KEY,
) {
    /**
     * Wraps a bare url in a link whose other four fields are null. This form always uses the
     * default payment method key.
     */
    constructor(
        url: String,
        loadingService: () -> FlowLoadingService,
        flowDataLoader: () -> FlowDataLoader,
        loadingBehavior: RunningBunnyDialog.Behavior,
        publishStateCallback: ((JsonObject) -> Unit)? = null
    ) : this(
        RemoteUILink(url, null, null, null, null),
        loadingService,
        flowDataLoader,
        loadingBehavior,
        publishStateCallback
    )

    /**
     * Each factory runs at most once per configuration instance, and Kotlin's default lazy mode
     * synchronizes that first call.
     */
    val loadingService: FlowLoadingService by lazy(_loadingService)
    val flowDataLoader: FlowDataLoader by lazy(_flowDataLoader)
}
