/*
 * Builds a FlowCoordinator inside a fresh Koin scope on each start, registers the caller's
 * handlers and configuration in that scope, and then attaches the coordinator to a navigation
 * host. The analytics context and loading configuration are declared before any dependency is
 * pulled from the scope. The coordinator is declared once it is built, so later lookups in that
 * scope can find it. If the activity cannot host remote UI navigation itself, a separate activity
 * is launched, and it finds the scope through the id passed in the intent.
 */
package com.eldevan.mountainview.remoteui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.eldevan.logger.Logger
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.remote_ui.android.connectSideEffects
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.loader.PublishValueHandler
import com.eldevan.remote_ui.navigation.FlowScopes
import com.tordalia.authentication.OneTimePasswordProvider
import com.eldevan.phone.PhoneNumberValidator
import com.eldevan.remote_ui.core.flow.CacheManager
import com.eldevan.remote_ui.core.flow.Tracker
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import java.util.UUID

object FlowCoordinatorStarterImpl : FlowCoordinatorStarter, KoinComponent {

    /**
     * Starts with the interface's default publish state handler, analytics context and loading
     * configuration.
     */
    override fun start(activity: FragmentActivity, flow: Flow?): FlowCoordinator =
        start(activity, flow, analyticsContext = AnalyticsContext.empty)

    override fun start(
        activity: FragmentActivity,
        flow: Flow?,
        publishStateHandler: PublishStateHandler,
        analyticsContext: AnalyticsContext,
        loadingConfiguration: LoadingConfiguration,
        publishValueHandler: PublishValueHandler?
    ): FlowCoordinator {
        // The random UUID serves as both the coordinator's context id and the scope id, so each
        // call gets its own isolated scope.
        val contextId = UUID.randomUUID().toString()
        val scope: Scope = getKoin().createScope(contextId, FlowScopes.flowScope)

        // These are declared before any scope.get call below, so the values are already in the
        // scope when those lookups run.
        scope.declare(analyticsContext)
        scope.declare(loadingConfiguration)

        val flowCoordinatorImpl = FlowCoordinator(
            contextId,
            scope.get<Tracker>(),
            scope.get<UsageTrackingProvider>(),
            scope.get<CacheManager>(),
            GsonBuilder().registerRemoteUiAdapters(true).create(),
            GsonBuilder().registerRemoteUiAdapters(false).create(),
            HopperGson.getDefaultGson(),
            scope.get<Logger> { parametersOf(FlowCoordinator::class) },
            loadingConfiguration,
            scope.get<PhoneNumberValidator>(),
            scope.get<OneTimePasswordProvider>(),
            false
        ) { activity }.apply {
            // A null flow skips merging, so the coordinator starts without one.
            flow?.let(this::merge)
        }

        scope.declare(flowCoordinatorImpl)
        scope.declare(publishStateHandler)

        if (publishValueHandler != null) {
            scope.declare(publishValueHandler)
        }

        if (activity is RemoteUINavigation) {
            flowCoordinatorImpl.connectSideEffects(activity, scope)
        } else {
            // Without a RemoteUINavigation host, the intent carries the scope id so the new
            // activity can reach the same scope. The flow identifier falls back to a fixed label
            // when flow is null.
            val flowIdentifier = flow?.identifier ?: "No Flow ID"
            val intent = Intent(activity, RemoteUINavigationActivity::class.java)
                .putExtra("contextIdKey", scope.id)
                .putExtra("FlowIdentifier", flowIdentifier)
                .putExtra("ParentActivityName", activity.javaClass.simpleName)
            activity.startActivity(intent)
        }

        return flowCoordinatorImpl
    }
}
