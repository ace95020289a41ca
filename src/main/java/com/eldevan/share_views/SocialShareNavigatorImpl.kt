/*
 * Launches a share by starting an empty flow through FlowCoordinatorStarter, then handing the
 * Share side effect to the SocialSideEffectHandler in that coordinator's Koin scope. The
 * coordinator has to be started first, because its contextId names the scope that the handler is
 * resolved from.
 */
package com.eldevan.share_views

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.SocialSideEffectHandler
import com.eldevan.remote_ui.navigation.loader.FlowLoaderConfigurator
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.event.trackable

class SocialShareNavigatorImpl(val activity: AppCompatActivity, val flowCoordinatorStarter: FlowCoordinatorStarter): SocialShareNavigator {
    override fun startSocialShareAction(
        source: String,
        share: FlowSideEffect.SocialAction.Share,
    ) {
        // This is null when the activity is not a NamedScreen, and the flow id then becomes
        // "null_share".
        val screenName = (activity as? NamedScreen)?.screenName
        val flow = Flow(
            "${screenName}_share",
            JsonObject(),
            emptyList(),
            JsonObject(),
            Expressible.Value(emptyList()),
            null,
            null,
            null
        )
        val coordinator =
            flowCoordinatorStarter.start(
                activity,
                flow,
                NoOpPublishStateHandler,
                AnalyticsContext(trackable {
                    // The values tag share analytics with a fixed feature type plus the calling
                    // screen and source.
                    put("feature_type", "flights")
                    put("screen", screenName)
                    put("source", source)
                }),
                LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT
            )
        val flowCoordinatorScope = FlowLoaderConfigurator.getKoin().getScope(coordinator.contextId)
        val sideEffectHandler = flowCoordinatorScope.get<SocialSideEffectHandler>()
        // The two trailing callbacks are empty lambdas, and a fresh TrackingContext is passed
        // rather than one taken from the caller.
        sideEffectHandler.consume(share,TrackingContext(),{},{})

    }
}
