/*
 * Holds the settings for starting a remote UI flow: the link, analytics context, loading behavior,
 * payment method key and loading configuration. The loading service and data loader come in as
 * factory functions, and each is built only when first read. The secondary constructor builds the
 * link from a plain URL and an optional JSON object.
 */
package com.eldevan.remote_ui.navigation.loader

import com.google.gson.JsonObject
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowDataLoader
import com.eldevan.remote_ui.loader.FlowLoadingService

class FlowConfiguration(
    val link: RemoteUILink,
    val analyticsContext: AnalyticsContext,
    _loadingService: () -> FlowLoadingService,
    _flowDataLoader: () -> FlowDataLoader,
    val loadingBehavior: Loader.Behavior?,
    val defaultPaymentMethodKey: String = DEFAULT_DEFAULT_PAYMENT_METHOD_KEY,
    val loadingConfiguration: LoadingConfiguration = LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT,
    val id: String? = null
) {
    /**
     * Kotlin's default lazy is synchronized, so the factory runs at most once even when the first
     * reads happen at the same time; if the factory throws, the next read tries again.
     */
    val loadingService by lazy(_loadingService)

    val flowDataLoader by lazy(_flowDataLoader)

    /**
     * Puts the URL and object into RemoteUILink with the other three slots null, needs a non-null
     * loading behavior, and keeps the default payment method key and loading configuration.
     */
    constructor(
        url: String,
        `object`: JsonObject?,
        analyticsContext: AnalyticsContext,
        loadingService: () -> FlowLoadingService,
        flowDataLoader: () -> FlowDataLoader,
        loadingBehavior: Loader.Behavior,
        id: String? = null,
    ) : this(
        link = RemoteUILink(url, null, null, `object`, null),
        analyticsContext = analyticsContext,
        _loadingService = loadingService,
        _flowDataLoader = flowDataLoader,
        loadingBehavior = loadingBehavior,
        id = id,
    )
}
