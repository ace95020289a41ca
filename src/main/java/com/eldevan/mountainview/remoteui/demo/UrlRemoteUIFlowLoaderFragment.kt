/*
 * Builds a loader fragment that opens a RemoteUI flow from a given URL with no backing object or
 * data. The configuration is a lambda that receives a scope, so the FlowLoadingService is looked
 * up from that scope rather than captured here. Publish-state requests go to a no-op handler.
 */
package com.eldevan.mountainview.remoteui.demo

import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.loader.FlowData
import com.eldevan.remote_ui.loader.FlowDataLoader
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.loader.FlowConfiguration
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import io.reactivex.Maybe

object UrlRemoteUIFlowLoaderFragment {

    /**
     * Creates a loader fragment that starts the RemoteUI flow at the given
     * url with empty flow data, showing a cancelable progress dialog while
     * it loads.
     */
    fun newInstance(
        url: String,
        analyticsContext: AnalyticsContext
    ): InitialLinkLoaderFragment {
        // Only url and analyticsContext are captured; the lambda's second parameter is ignored.
        return InitialLinkLoaderFragment.newInstance(configuration = { scope, _ ->
            FlowConfiguration(
                url = url,
                `object` = null,
                analyticsContext = analyticsContext,
                loadingService = {
                    scope.get<FlowLoadingService>()
                },
                flowDataLoader = {
                    object : FlowDataLoader {
                        /**
                         * Maybe.just always emits exactly one FlowData, here with an empty map, so
                         * this loader never completes empty.
                         */
                        override fun load(): Maybe<FlowData> = Maybe.just(FlowData(emptyMap()))
                    }
                },
                loadingBehavior = RunningBunnyDialog.Behavior.Cancelable
            )
        }, publishStateHandler = { _, _ ->
            // Nothing to publish
            NoOpPublishStateHandler
        })
    }
}
