/*
 * Extension functions on FlowCoordinator that connect remote UI entry points to Android views and
 * streams. configureEntryPointLegacy builds a binding component, attaches a scroll listener for
 * visibility tracking, and observes one entry point to fill a RecyclerView. configureEntryPoints
 * turns several entry points into a data holder for callers to render. Both rebuild each component
 * container with an "entry_point" tracking property. The binding component's callbacks send
 * actions and view-seen events back into the coordinator through perform and performViewSeen.
 * connectSideEffects collects side effect groups for an activity and passes each effect to a
 * handler.
 */
package com.eldevan.remote_ui.android

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
import com.eldevan.androidktx.toLiveData
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder
import com.eldevan.remote_ui.android.list.componentAdapter
import com.eldevan.remote_ui.android.recyclerview.listenToScrollsWithThresholds
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.android.views.activity.RemoteUiBindingComponent
import com.eldevan.remote_ui.android.views.dialog.showErrorDialog
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.FlowSideEffectHandler
import com.eldevan.remote_ui.core.flow.RemoteUIActivityEntrypointLifecycleHelper
import com.eldevan.remote_ui.core.flow.getEntryPoint
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Viewable
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

fun FlowCoordinator.configureEntryPointLegacy(entryPointId: String, container: RecyclerView, visibility: Int? = View.VISIBLE, specializedRegistry: SpecializedRegistry) {

    // The binding component's onVisible callback and the scroll listener below both pass this map
    // to performViewSeen, so they share one record per viewability configuration.
    val seenIdentifiers = mutableMapOf<Viewable.ViewabilityConfiguration, Set<String>>()

    val bindingComponent: RemoteUiBindingComponent = getRemoteUiBindingComponent(seenIdentifiers,
        trackingContext = trackingContext.copy(entryPointId = entryPointId), specializedRegistry = specializedRegistry)

    // Attach the scroll listener only once per flow context
    val listenerKey = contextId?.hashCode()
    // The tag holds the hash of contextId, so repeated calls with the same flow context do not
    // stack listeners. A RecyclerView reused by a different context gets a new listener.
    if (container.getTag(R.id.recyclerConfigureListenerOnlyOnce) != listenerKey) {
        // For each viewable that crosses a threshold, callOnConfigurationMatch selects the
        // matching configurations, and each is reported as seen.
        container.listenToScrollsWithThresholds(remoteUiVisibilityThresholds) { viewable, threshold ->
            callOnConfigurationMatch(threshold) { configuration ->
                performViewSeen(viewable, seenIdentifiers, configuration, trackingContext)
            }
        }
        container.setTag(R.id.recyclerConfigureListenerOnlyOnce, listenerKey)
    }

    // Observes with the enclosing fragment's view lifecycle, or with the activity's lifecycle, so
    // LiveData stops delivering when that owner is destroyed.
    getEntryPoint(entryPointId).toLiveData().observe(container.lookupLifecycle(), Observer { option ->
        val composedChildren = option.value
        // A null value hides the container. A non-null list, even an empty one, is submitted and
        // the container is shown.
        if (composedChildren != null) {
            // Each container is copied with an added "entry_point" key in a writable copy of its
            // tracking properties. A container without tracking properties keeps null.
            val children = composedChildren.map { componentContainer ->
                val trackingProperties = componentContainer.trackingProperties
                    ?.copyForWrite
                    ?.apply { add("entry_point", JsonPrimitive(entryPointId)) }
                ExpressibleComponentContainer(
                    componentContainer.component,
                    componentContainer.contentId,
                    componentContainer.expansionContext,
                    componentContainer.identity,
                    componentContainer.margin,
                    componentContainer.onAdImpression,
                    componentContainer.onAdInsertion,
                    componentContainer.onSeen,
                    componentContainer.onVisible,
                    trackingProperties?.let { ImmutableJsonObject(it) }
                )
            }
            // Removes the item animator, so submitted list changes are not animated.
            container.itemAnimator = null
            container.componentAdapter(bindingComponent, ComponentContext.Content.Default).submitList(children)
            // A null visibility leaves the container's current visibility untouched after content
            // arrives.
            if (visibility != null) {
                container.visibility = visibility
            }
        } else {
            container.visibility = View.GONE
        }
    })
}

/**
 * JvmOverloads also gives Java callers a one-argument form that resolves the registry from the
 * global Koin context.
 */
@JvmOverloads
fun FlowCoordinator.configureEntryPoints(entryPointIds: List<String>, specializedRegistry: SpecializedRegistry = GlobalContext.get().koin.get()): Observable<EntryPointsDataHolder> {
    return getEntryPoints(entryPointIds).map { entryPointContainersMap ->

        val bindingComponent: RemoteUiBindingComponent = getRemoteUiBindingComponent(
            seenIdentifiers = mutableMapOf(),
            trackingContext = trackingContext,
            specializedRegistry = specializedRegistry
        )

        // Same tracking rewrite as in configureEntryPointLegacy, except that the key added to each
        // container's properties is that map entry's entry point id.
        val entryPointsContainersMap = entryPointContainersMap.mapValues { entry ->
            entry.value?.map { componentContainer ->
                val trackingProperties = componentContainer.trackingProperties
                    ?.copyForWrite
                    ?.apply { add("entry_point", JsonPrimitive(entry.key)) }
                ExpressibleComponentContainer(
                    componentContainer.component,
                    componentContainer.contentId,
                    componentContainer.expansionContext,
                    componentContainer.identity,
                    componentContainer.margin,
                    componentContainer.onAdImpression,
                    componentContainer.onAdInsertion,
                    componentContainer.onSeen,
                    componentContainer.onVisible,
                    trackingProperties?.let { ImmutableJsonObject(it) }
                )
            }
        }

        // Entry points whose list is null map to an empty list in the holder.
        EntryPointsDataHolder(bindingComponent.remoteUiBindings, entryPointsContainersMap.mapValues { it.value.orEmpty() })
    }
}

/**
 * getLatestState reads currentState each time it is called, so callbacks see the coordinator's
 * state at that moment rather than at construction.
 */
fun FlowCoordinator.getRemoteUiCallbackProvider(
    seenIdentifiers: MutableMap<Viewable.ViewabilityConfiguration, Set<String>>,
    trackingContext: TrackingContext
) = RemoteUiCallbackProvider(
    getLatestState = { currentState },
    onAction = { actions, eventValue, actionTrackingContext -> perform(actions, eventValue, actionTrackingContext) },
    onVisible = { viewable, viewTrackingContext, configuration ->
        performViewSeen(viewable, seenIdentifiers, configuration, viewTrackingContext)
    },
    updateLoadingOverlayOpacity = updateLoadingOverlayOpacity,
    trackingContext = trackingContext,
    sideEffects = composeSideEffect
)

fun FlowCoordinator.getRemoteUiBindingComponent(
    seenIdentifiers: MutableMap<Viewable.ViewabilityConfiguration, Set<String>>,
    trackingContext: TrackingContext,
    specializedRegistry: SpecializedRegistry,
    activityLifecycleHelper: RemoteUIActivityEntrypointLifecycleHelper? = null,
) = RemoteUiBindingComponent(
    callbacks = getRemoteUiCallbackProvider(
        seenIdentifiers = seenIdentifiers,
        trackingContext = trackingContext
    ),
    phoneNumberValidator = phoneValidator,
    gson = systemGson,
    oneTimePasswordProvider = oneTimePasswordProvider,
    specializedRegistry = specializedRegistry,
    activityLifecycleHelper = activityLifecycleHelper
)

/**
 * findFragment throws when the view is not inside a fragment. The catch then falls back to the
 * hosting activity and throws IllegalStateException if none is found.
 */
private fun View.lookupLifecycle(): LifecycleOwner {

    return try {
        findFragment<Fragment>().viewLifecycleOwner    // when inside fragment
    } catch (e: Exception) {        // when inside activity

        val activity = context.getActivity()
        activity ?: throw IllegalStateException("Unable to find Activity")
    }
}

/**
 * Unwraps ContextWrapper layers recursively. For example, a theme wrapper around a
 * HopperCoreActivity resolves to that activity, while any other kind of activity yields null.
 */
private fun Context.getActivity(): HopperCoreActivity? = when (this) {
    is HopperCoreActivity -> this
    is ContextWrapper -> baseContext?.getActivity()
    else -> null
}

fun FlowCoordinator.connectSideEffects(activity: FragmentActivity, scope: Scope) {
    // The handler is resolved from the given Koin scope with the activity as its parameter.
    val handler: FlowSideEffectHandler = scope.get { parametersOf(activity) }

    // Collection runs in the activity's lifecycleScope and is cancelled when the activity is
    // destroyed.
    activity.lifecycleScope.launch {
        getSideEffectGroup().asFlow().collect { sideEffectsGroup ->
            sideEffectsGroup.sideEffects.forEach { sideEffect ->
                handler.consume(sideEffect, sideEffectsGroup.trackingContext, lifecycle.makeWork("SideEffect $sideEffect")) {
                    // The failure callback switches to the main dispatcher before it tracks the
                    // error modal and shows the dialog.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        tracker.trackShowErrorModal(flowId, "remoteui_action_error", "Failed to execute RemoteUI Action: ${sideEffect::class.java.simpleName}")
                        showErrorDialog(activity)
                    }
                }
            }

            // Called once every side effect in the group has been passed to the handler.
            sideEffectsGroup.complete()
        }
    }
}
