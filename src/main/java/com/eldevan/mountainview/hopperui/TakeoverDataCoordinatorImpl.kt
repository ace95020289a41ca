/*
 * Routes one takeover payload to whatever presents it, either a remote UI link or flow or a
 * takeover screen opened by the navigator. The companion's get creates a Koin scope for each
 * takeover, closes it when the hosting activity is finally destroyed, declares the wrapper under
 * takeoverDataQualifier and resolves the coordinator with the activity as a parameter. The caller
 * then calls start, which picks a path from the runtime type of the wrapped data. Funnel actions
 * and links raised from inside the takeover go out through the injected navigators.
 */
package com.eldevan.mountainview.hopperui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper
import com.eldevan.browser.BrowserNavigator
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataFlow
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.logger.Logger
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.event.trackable

import java.util.UUID

import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class TakeoverDataCoordinatorImpl(
    private val navigator: TakeoverDataNavigator,
    private val remoteUiLinkNavigator: RemoteUiLinkNavigator,
    private val browserNavigator: BrowserNavigator,
    private val wrapper: TakeoverDataWrapper<*>,
    private val logger: Logger
) : TakeoverDataCoordinator {

    //region Static
    companion object : KoinComponent {
        // Registers the takeover wrapper in a fresh scope and resolves the coordinator from it
        operator fun get(
            activity: AppCompatActivity,
            takeoverWrapper: TakeoverDataWrapper<*>,
            scopeApply: Scope.() -> Unit = {}
        ): TakeoverDataCoordinator {
            // A random UUID as the scope id gives every call its own scope, so two takeovers
            // opened from one activity never share declarations.
            val scope = GlobalContext.get().koin.getOrCreateScope(UUID.randomUUID().toString(), Scopes.takeoverData)
            // The scope lives as long as the activity that presents the takeover; a configuration
            // change keeps it for the takeover screens the recreated activity restores.
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer unregisters itself on the first ON_DESTROY, whether or not
                        // the scope is closed.
                        source.lifecycle.removeObserver(this)
                        // During a rotation isChangingConfigurations is true, so the scope stays
                        // open; only a destroy that is not a configuration change closes it.
                        if (!activity.isChangingConfigurations) scope.close()
                    }
                }
            })
            // The wrapper must be declared before the get below, because resolution happens at get
            // time and looks it up under takeoverDataQualifier.
            scope.declare(takeoverWrapper, takeoverDataQualifier)
            // Runs after the wrapper declaration and before resolution, so callers can add
            // declarations the coordinator needs; the default lambda adds nothing.
            scope.scopeApply()
            // The activity is passed as a definition parameter because each activity gets its own
            // coordinator.
            return scope.get<TakeoverDataCoordinator>(parameters = { parametersOf(activity) })
        }

        /**
         * The companion resolves from the global Koin instance, the same one get uses to create
         * scopes.
         */
        override fun getKoin(): Koin = GlobalContext.get().koin
    }
    //endregion

    override fun funnelAction(funnel: Action.Funnel) {
        // Tags the funnel with FunnelSource.Takeover so the opened funnel records that it was
        // launched from a takeover.
        navigator.openFunnel(funnel.funnel, FunnelSource.Takeover)
    }

    /**
     * Links from a takeover open in a framed web view in the browser navigator, not through the
     * remote UI navigator.
     */
    override fun openLink(link: String) { browserNavigator.openLinkInFramedWebView(link) }

    //region TakeoverDataCoordinator interface
    override fun start() {
        // Branches are tested in order, and the first type that matches wins. A remote UI takeover
        // is rebuilt into a RemoteUILink with no loading message or initial state and a fixed
        // funnel tag. Both remote UI paths copy the data's tracking properties into the analytics
        // context. Any unmatched type is logged with its class name and nothing is shown.
        when (val takeoverData = wrapper.takeoverData) {
            is ContentModelData.Component.HomeScreenTakeover.RemoteUI ->
                remoteUiLinkNavigator.initiateRemoteUILink(
                    remoteUILink = com.eldevan.remote_ui.core.models.RemoteUILink(
                        url = takeoverData.link.url,
                        loadingMessage = null,
                        idempotent = takeoverData.link.idempotent,
                        body = takeoverData.link.body,
                        initialState = null
                    ),
                    funnelTag = "homescreen_remote_ui_tag",
                    analyticsContext = AnalyticsContext(trackable { putAll(takeoverData.trackingProperties) })
                )

            is TakeoverDataFlow ->
                remoteUiLinkNavigator.start(
                    flow = takeoverData.flow,
                    analyticsContext = AnalyticsContext(trackable { putAll(takeoverData.trackingProperties) })
                )

            is ContentModelData.Component.SmallTakeover ->
                navigator.openSmallTakeover()

            is PostBookingTakeoverOfferWrapper ->
                navigator.openPostBookingTakeoverOffer()

            is ContentModelData.Component.InformationTakeover ->
                navigator.openInformationTakeover()

            else ->
                logger.e("Cannot handle takeover data ${wrapper.takeoverData.javaClass.simpleName}")
        }
    }
    //endregion
}
