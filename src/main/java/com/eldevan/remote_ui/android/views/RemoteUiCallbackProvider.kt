/*
 * Bundles the callbacks a remote-UI view uses to read state, report visibility, run actions and
 * receive screenshot side effects, together with the tracking context attached to them. openURL,
 * track and the generic perform all funnel into the first perform, which adds the interaction to
 * the tracking context before calling onAction. inContainer hands nested views a copy with a
 * narrower tracking context that shares the same callbacks and side-effect flow.
 */
package com.eldevan.remote_ui.android.views

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.core.navigation.ComposeSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.core.tracking.TrackingInteraction
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionAnalytics
import com.eldevan.remote_ui.models.actions.ExpressibleActionOpenURL
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.Viewable
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

data class RemoteUiCallbackProvider(
    val getLatestState: () -> JsonObject,
    val onAction: (List<Deferred<Action>>, JsonElement, TrackingContext) -> Unit,
    val onVisible: (Viewable, TrackingContext, Viewable.ViewabilityConfiguration) -> Unit,
    val updateLoadingOverlayOpacity: (Float) -> Unit,
    val trackingContext: TrackingContext,
    private val sideEffects: Flow<ComposeSideEffect>,
) {
    fun getLatestState(): JsonObject = getLatestState.invoke()

    /**
     * Only trackingContext differs in the copy, so nesting containers adds one component per
     * level.
     */
    fun <C : Component> inContainer(container: GenericComponentContainer<C>): RemoteUiCallbackProvider = copy(
        trackingContext = trackingContext.withComponent(container),
    )

    fun onVisible(
        viewable: Viewable, config: Viewable.ViewabilityConfiguration,
    ) =
        onVisible.invoke(viewable, trackingContext, config)

    fun openURL(link: String) = perform(
        action = listOf(Deferred.Value(ExpressibleActionOpenURL(link))),
        eventData = JsonNull.INSTANCE,
        interaction = null,
    )

    /**
     * A null interaction is still passed to withInteraction, as openURL and track do.
     */
    fun perform(action: List<Deferred<Action>>, interaction: TrackingInteraction?, eventData: JsonElement = JsonNull.INSTANCE) =
        onAction.invoke(action, eventData, trackingContext.withInteraction(interaction))

    /**
     * The reified E gives a TypeToken that keeps generic arguments, so gson serializes a List<Foo>
     * with its element type rather than the erased runtime class.
     */
    inline fun <reified E> perform(
        action: List<Deferred<Action>>, eventData: E, gson: Gson,
        interaction: TrackingInteraction?,
        typeToken: Type = object : TypeToken<E>() {}.type,
    ) =
        perform(
            action = action,
            eventData = gson.toJsonTree(eventData, typeToken),
            interaction = interaction,
        )

    /**
     * This requests nothing itself; it only keeps Screenshot effects from sideEffects whose
     * identifier matches.
     */
    fun takeScreenshotFlow(identifier: String) = sideEffects
        .filterIsInstance<ComposeSideEffect.Screenshot>()
        .filter { it.identifier == identifier }

    /**
     * Analytics travel as an ordinary action through onAction, with no event data and no
     * interaction.
     */
    fun track(event: String, properties: JsonObject?) = perform(
        action = listOf(Deferred.Value(ExpressibleActionAnalytics(event, properties))),
        eventData = JsonNull.INSTANCE,
        interaction = null,
    )
}
