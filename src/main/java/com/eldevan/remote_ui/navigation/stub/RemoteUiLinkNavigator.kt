package com.eldevan.remote_ui.navigation.stub

import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.loader.LinkLoaderArguments
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A RemoteUILinkNavigator is able to initiate RemoteUi links so it can be launched inside the application
 * It will :
 * - initiate a loading,
 * - navigate to another screen / or a flow
 */
interface RemoteUiLinkNavigator {

    /**
     * Keeping the constant here lets every overload's default argument, and every caller, refer to
     * it as RemoteUiLinkNavigator.FUNNEL_TAG.
     */
    companion object {
        /**
         * This is the funnelTag used when a caller names no source. Every initiateRemoteUILink
         * overload defaults to it, so tags from untagged callers cannot be told apart.
         */
        const val FUNNEL_TAG = "funnel_tag"
    }

    /**
     * Initiate a RemoteUILink from a RemoteUILink object, in order to load its content and display it to the user.
     * @param remoteUILink is the remote UI link to be displayed
     * @param funnelTag is a tag to help identifying the source of the funnel, by default is [FUNNEL_TAG]
     * @param analyticsContext the [AnalyticsContext] to use when loading
     * @param publishStateHandlerFactory the factory invoked to get a [PublishStateHandler] when starting the flow
     */
    fun initiateRemoteUILink(
        remoteUILink: RemoteUILink,
        funnelTag: String = FUNNEL_TAG,
        analyticsContext: AnalyticsContext,
        publishStateHandlerFactory: (Scope, DefinitionParameters) -> PublishStateHandler = { _, _ -> NoOpPublishStateHandler },
    )

    /**
     * Initiate a RemoteUILink from [LinkLoaderArguments], in order to load its content and display it to the user.
     * @param arguments is the arguments for the loader
     * @param funnelTag is a tag to help identifying the source of the funnel, by default is [FUNNEL_TAG]
     */
    fun initiateRemoteUILink(
        arguments: LinkLoaderArguments,
        funnelTag: String = FUNNEL_TAG,
    )

    /**
     * Initiate a RemoteUILink from a deeplink, in order to load its content and display it to the user.
     * @param link is the deeplink of the remote UI link to be displayed
     * @param funnelTag is a tag to help identifying the source of the funnel, by default is [FUNNEL_TAG]
     * @param extras additional values passed along with the link
     * @param publishStateHandlerFactory the factory invoked to get a [PublishStateHandler] when starting the flow
     */
    fun initiateRemoteUILink(
        link: String,
        funnelTag: String = FUNNEL_TAG,
        extras: Map<String, Any> = mapOf(),
        publishStateHandlerFactory: (Scope, DefinitionParameters) -> PublishStateHandler = { _, _ -> NoOpPublishStateHandler },
    )



    /**
     * Initiate a RemoteUILink from a deeplink, in order to load its content and display it to the user.
     * @param link is the json object representing the remote UI link to be displayed
     * @param funnelTag is a tag to help identifying the source of the funnel, by default is [FUNNEL_TAG]
     * @param extras additional values passed along with the link
     * @param publishStateHandlerFactory the factory invoked to get a [PublishStateHandler] when starting the flow
     */
    fun initiateRemoteUILink(
        link: JsonObject,
        funnelTag: String = FUNNEL_TAG,
        extras: Map<String, Any> = mapOf(),
        publishStateHandlerFactory: (Scope, DefinitionParameters) -> PublishStateHandler = { _, _ -> NoOpPublishStateHandler },
    )

    /**
     * Initiate a RemoteUILink from a deeplink, in order to load its content and display it to the user.
     * @param link is the json object representing the remote UI link to be displayed
     * @param funnelTag is a tag to help identifying the source of the funnel, by default is [FUNNEL_TAG]
     * @param analyticsContext the [AnalyticsContext] to use when loading
     * @param publishStateHandlerFactory the factory invoked to get a [PublishStateHandler] when starting the flow
     */
    fun initiateRemoteUILink(
        link: JsonObject,
        funnelTag: String = FUNNEL_TAG,
        analyticsContext: AnalyticsContext,
        publishStateHandlerFactory: (Scope, DefinitionParameters) -> PublishStateHandler = { _, _ -> NoOpPublishStateHandler },
    )
    /**
     * Just start a given [Flow]
     * @param flow to start to show to the user
     * @param publishStateHandler the [PublishStateHandler] we want to give to the coordinator
     * @param analyticsContext the [AnalyticsContext] to use when showing the flow
     * @param loadingConfiguration the [LoadingConfiguration] to use when showing the flow
     */
    fun start(
        flow: Flow,
        publishStateHandler: PublishStateHandler = object : PublishStateHandler {
            // The default handler ignores every published response. The link overloads default to
            // the shared NoOpPublishStateHandler, but this default builds a new anonymous object
            // on each call that omits the argument. The coordinator still receives a handler that
            // does nothing.
            override fun publishState(response: JsonObject) {
                // no - op
            }
        },
        analyticsContext: AnalyticsContext = AnalyticsContext.empty,
        loadingConfiguration: LoadingConfiguration = LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT,
    ): FlowCoordinator
}
