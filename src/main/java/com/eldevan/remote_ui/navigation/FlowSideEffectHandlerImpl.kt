/*
 * Routes each FlowSideEffect to whatever carries it out. Navigation effects build a fragment for
 * the requested Layout and push, present, pop, dismiss or end the flow through RemoteUINavigation,
 * always tagged with this instance's contextId. Domain-specific effects go to typed sub-handlers,
 * each given a work item created from the action's string by the coordinator's lifecycle, plus the
 * failure callback. The remaining effects are handled here: URLs go to the browser, and there are
 * loading overlays, toasts, analytics, published state or values, and app language and currency
 * settings.
 */
package com.eldevan.remote_ui.navigation

import androidx.fragment.app.Fragment
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.remote_ui.android.createToast
import com.eldevan.remote_ui.android.getRemoteUiBindingComponent
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.FlowSideEffectHandler
import com.eldevan.remote_ui.core.flow.SettingsHandler
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.navigation.Layout
import com.eldevan.remote_ui.core.navigation.Presentation
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.loader.PublishStateHandler
import com.eldevan.remote_ui.loader.PublishValueHandler
import java.util.LinkedHashMap

/**
 * Every navigation call made from this class passes contextId, so all screens it opens, closes or
 * terminates belong to that one flow context. publishValue is the only optional collaborator.
 */
class FlowSideEffectHandlerImpl(
    private val coordinator: FlowCoordinator,
    private val contextId: String,
    private val activity: HopperCoreActivity,
    private val remoteUINavigation: RemoteUINavigation,
    private val submit: SubmitSideEffectHandler,
    private val lodging: LodgingSideEffectHandler,
    private val dranebex: DranebexSideEffectHandler,
    private val jsonViewer: JsonViewerSideEffectHandler,
    private val funnel: FunnelSideEffectHandler,
    private val authentication: AuthenticationSideEffectHandler,
    private val background: BackgroundSideEffectHandler,
    private val social: SocialSideEffectHandler,
    private val subscription: SubscriptionSideEffectHandler,
    private val ground: GroundSideEffectHandler,
    private val payment: PaymentSideEffectHandler,
    private val homes: HomesSideEffectHandler,
    private val browser: BrowserNavigator,
    private val publishState: PublishStateHandler,
    private val publishValue: PublishValueHandler?,
    private val systemActions: SystemActionsSideEffectHandler,
    private val settings: SettingsHandler,
    private val specializedActions: SpecializedActionsSideEffectHandler,
    private val offline: OfflineSideEffectHandler,
    private val trackingPing: TrackingPingSideEffectHandler,
    private val specializedRegistry: SpecializedRegistry
): FlowSideEffectHandler() {
    /**
     * onFailed is only forwarded to the typed sub-handlers; the branches handled locally here
     * never call it, even if their work does nothing.
     */
    override fun consume(
        action: FlowSideEffect,
        trackingContext: TrackingContext,
        onFailed: () -> Unit
    ) {
        // DelayedAction is accepted and dropped on purpose. Pop and Dismiss share close(), which
        // picks pop or dismiss from the Presentation value passed.
        when(action) {
            is FlowSideEffect.Push -> push(action)
            is FlowSideEffect.Pop -> close(Presentation.Push)
            is FlowSideEffect.Present -> present(action)
            is FlowSideEffect.Dismiss -> close(Presentation.Present)
            is FlowSideEffect.FlowTerminated -> flowTerminated()
            is FlowSideEffect.PopAllFlowScreens -> remoteUINavigation.popAllFlowScreens(contextId)
            is FlowSideEffect.OpenURL -> open(action.url)
            is FlowSideEffect.RegisterOffline -> offline.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.Lodging -> lodging.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.Submit -> submit.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.Payment -> payment.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.JsonViewer -> jsonViewer.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.Funnel -> funnel.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.Dranebex -> dranebex.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.PublishState -> publishState(action)
            is FlowSideEffect.PublishValue -> publishValue(action, trackingContext)
            is FlowSideEffect.Authentication -> authentication.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.SystemActions -> systemActions.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.Ground -> ground.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.Homes -> homes.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.Analytics -> track(action, trackingContext)
            is FlowSideEffect.TrackingPing -> trackingPing.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.OverlayAction.Show -> showOverlay(action.message)
            is FlowSideEffect.OverlayAction.Hide -> hideOverlay()
            is FlowSideEffect.DelayedAction -> { /* ignore */ }
            is FlowSideEffect.BackgroundAction -> background.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.SocialAction -> social.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.SubscriptionAction -> subscription.consume(action, trackingContext, action.toString().makeWork(), onFailed)
            is FlowSideEffect.ToastNavigationAction -> toast(action, trackingContext)
            is FlowSideEffect.UpdateAppPreferences -> set(action)
            is FlowSideEffect.Specialize -> specializedActions.consume(action, trackingContext, action.toString().makeWork(), onFailed)
        }
    }

    /**
     * Ends the whole flow for this context, as opposed to PopAllFlowScreens, which calls
     * popAllFlowScreens with the same contextId.
     */
    private fun flowTerminated() {
        remoteUINavigation.terminateFlow(contextId)
    }

    /**
     * The label given to the coordinator lifecycle's makeWork is, at every call site in consume,
     * the action's own toString().
     */
    private fun String.makeWork() = coordinator.lifecycle.makeWork(this)

    /**
     * The layout alone picks the fragment type; every branch passes the same identifier,
     * presentation and contextId. Because this when is an expression without else, a new Layout
     * value fails to compile until it gets a branch here.
     */
    private fun getScreen(layout: Layout, identifier: String, presentation: Presentation): Fragment {
        return when(layout) {
            Layout.Table -> RemoteUITableComposeFragment.instance(identifier, presentation, contextId)
            Layout.TakeOver -> RemoteUITakeoverComposeFragment.instance(identifier, presentation, contextId)
            Layout.ImageGallery -> RemoteUIImageGalleryFragment.instance(identifier, presentation, contextId)
            Layout.Calendar -> RemoteUICalendarFragment.instance(identifier, presentation, contextId)
            Layout.Map -> RemoteUIMapComposeFragment.instance(identifier, presentation, contextId)
            Layout.Modal -> RemoteUIModalComposeFragment.instance(identifier, presentation, contextId)
            Layout.Web -> RemoteUIWebFragment.instance(identifier, presentation, contextId)
            Layout.Specialize -> RemoteUISpecializeFragment.instance(identifier, presentation, contextId)
        }
    }

    private fun hideOverlay() {
        activity.hideLoadingDialog()
    }

    private fun open(url: String) {
        if (url.startsWith("https://help.travel.example")) {
            browser.openLinkInFramedWebViewOnly(url)
        } else {
            browser.openLinkInFramedWebView(url)
        }
    }

    /**
     * The fragment is built with Presentation.Present so it knows it was shown modally, and the
     * identifier is passed to navigation as well.
     */
    private fun present(present: FlowSideEffect.Present) {
        val fragment = getScreen(layout = present.layout, identifier = present.identifier, Presentation.Present)
        remoteUINavigation.present(contextId, fragment, present.identifier)
    }

    private fun publishState(state: FlowSideEffect.PublishState) {
        publishState.publishState(state.state)
    }

    /**
     * When no PublishValueHandler was supplied, the safe call makes this effect a silent no-op.
     */
    private fun publishValue(value: FlowSideEffect.PublishValue, context: TrackingContext) {
        publishValue?.publishValue(value.command, value.value, context)
    }

    /**
     * Mirrors present() but with Presentation.Push, so the screen is later closed by pop rather
     * than dismiss.
     */
    private fun push(push: FlowSideEffect.Push) {
        val fragment = getScreen(
            layout = push.layout,
            identifier = push.identifier,
            presentation = Presentation.Push
        )
        remoteUINavigation.push(contextId, fragment, push.identifier)
    }

    /**
     * The loader is Blocking; message may be null, and showLoadingDialog receives it as is.
     * hideOverlay undoes this.
     */
    private fun showOverlay(message: String?) {
        activity.showLoadingDialog(message, Loader.Behavior.Blocking)
    }

    private fun toast(
        action: FlowSideEffect.ToastNavigationAction,
        context: TrackingContext
    ) {
        // If the activity has no snackbar parent, the elvis return exits before the toast is
        // created or its binding component is built. The component gets a new empty LinkedHashMap,
        // so no state from other screens is shared with it.
        action.createToast(
            activity,
            activity.snackbarParentViewGroup() ?: return,
            coordinator.getRemoteUiBindingComponent(LinkedHashMap(), context, specializedRegistry),
            activity.snackbarAnchorView()
        ).show()
    }

    private fun track(analytics: FlowSideEffect.Analytics, context: TrackingContext) {
        // Sends the event with the tracking context's properties combined with the action's own
        // properties through context.trackingProperties.
        coordinator.tracker.track(analytics.event, context.trackingProperties(analytics.properties))
    }

    /**
     * Language is set before currency; both are always written, whatever values the action
     * carries.
     */
    private fun set(preferences: FlowSideEffect.UpdateAppPreferences) {
        settings.setLanguage(preferences.language)
        settings.setCurrency(preferences.currency)
    }

    /**
     * Public, unlike the other helpers. Presentation.Push leads to pop and Presentation.Present to
     * dismiss, through the close extension on RemoteUINavigation.
     */
    fun close(presentation: Presentation) {
        remoteUINavigation.close(presentation, contextId)
    }
}
