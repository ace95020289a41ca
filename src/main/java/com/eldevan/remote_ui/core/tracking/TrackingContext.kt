/*
 * Builds the analytics properties attached to impression and interaction actions. A
 * TrackingContext is immutable: the with* methods each return a copy with the flow, screen, entry
 * point, component or interaction fields replaced, so a flow-level context can be narrowed down to
 * one component. trackingProperties flattens the fields that are set into one JsonObject. The two
 * make* methods wrap that object in a deferred analytics action, or return null when there is
 * nothing to track.
 */
package com.eldevan.remote_ui.core.tracking

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.eldevan.gson.ktx.addAll
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionAnalytics
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Viewable
import com.eldevan.remote_ui.models.components.contentId
import com.eldevan.remote_ui.models.components.isImpressionable as isViewableImpressionable
import com.eldevan.remote_ui.models.components.trackingProperties as screenTrackingProperties

/**
 * screenProperties is held as a function, so the screen's properties are read each time
 * trackingProperties runs rather than when withScreen is called.
 */
data class TrackingContext(
    private val flowId: String? = null,
    private val flowProperties: JsonObject? = null,
    private val screenId: String? = null,
    private val screenProperties: (() -> JsonObject?)? = null,
    private val entryPointId: String? = null,
    private val isImpressionable: Boolean = false,
    private val componentContentId: String? = null,
    private val containers: Set<String> = setOf(),
    private val componentProperties: JsonObject? = null,
    private val trackingInteraction: TrackingInteraction? = null
) {
    val topContentId: String
        get() = componentContentId ?: "Unknown"

    /**
     * Yields null, not an empty list, when the last withComponent or withViewable marked the
     * component as not impressionable; the properties are snapshotted at this call.
     */
    fun makeImpressionAnalytics(): List<Deferred<Action>>? = if (isImpressionable) {
        listOf(Deferred.Value(ExpressibleActionAnalytics("impression", trackingProperties())))
    } else {
        null
    }

    /**
     * Produces an action only after withInteraction has been given a non-null interaction.
     */
    fun makeInteractionAnalytics(): List<Deferred<Action>>? = if (trackingInteraction == null) {
        null
    } else listOf(Deferred.Value(ExpressibleActionAnalytics("interaction", trackingProperties())))

    /**
     * Keys are written in a fixed order: flow, screen, entry point, component, interaction,
     * containers, and extraData last. For example, a context with only flowId "f" yields flow "f"
     * plus an empty containers array, because containers is added unconditionally.
     */
    fun trackingProperties(extraData: JsonObject? = null): JsonObject {
        return JsonObject().apply {
            flowId?.let { add("flow", JsonPrimitive(it)) }
            flowProperties?.let { addAll(it) }

            screenId?.let { add("screen", JsonPrimitive(it)) }
            val screenTrackingProperties = screenProperties?.invoke()
            screenTrackingProperties?.let { addAll(it) }

            entryPointId?.let { add("entry_point", JsonPrimitive(it)) }

            // The component's content_id is written before the interaction's properties, which can
            // carry their own content_id.
            componentContentId?.let { add("content_id", JsonPrimitive(it)) }
            componentProperties?.let { addAll(it) }

            trackingInteraction?.trackingProperties()?.let { addAll(it) }
            // Kotlin sets keep insertion order, so containers appear in the order that
            // withComponent calls added them.
            val containers = JsonArray().apply {
                for (container in this@TrackingContext.containers) {
                    add(JsonPrimitive(container))
                }
            }
            add("containers", containers)

            extraData?.let { addAll(it) }
        }
    }

    /**
     * A null container clears the impression flag, content id and component properties but keeps
     * the accumulated containers. An identity already present is not duplicated, because
     * containers is a set.
     */
    fun <C : Component> withComponent(container: GenericComponentContainer<C>?): TrackingContext {
        return copy(
            isImpressionable = container?.isViewableImpressionable() ?: false,
            componentContentId = container?.contentId(),
            containers = container?.identity?.let { containers + it } ?: containers,
            componentProperties = container?.trackingProperties?.forReadOnly
        )
    }

    fun withEntryPoint(entryPointId: String?): TrackingContext {
        return copy(
            entryPointId = entryPointId
        )
    }

    /**
     * Uses the flow's contentId when present, otherwise its identifier.
     */
    fun withFlow(flow: Flow): TrackingContext {
        return copy(
            flowId = flow.contentId ?: flow.identifier,
            flowProperties = flow.trackingProperties?.forReadOnly
        )
    }

    fun withInteraction(trackingInteraction: TrackingInteraction?): TrackingContext {
        return copy(
            trackingInteraction = trackingInteraction,
        )
    }

    /**
     * The screen's content id is captured now, but its tracking properties are fetched later by
     * the stored lambda.
     */
    fun withScreen(screen: Screen): TrackingContext {
        return copy(
            screenId = screen.contentId(),
            screenProperties = {
                screen.screenTrackingProperties()?.forReadOnly
            }
        )
    }

    fun withScreen(screenId: String, trackingProperties: (() -> JsonObject?)): TrackingContext {
        return copy(
            screenId = screenId,
            screenProperties = trackingProperties
        )
    }

    /**
     * Unlike withComponent, this leaves containers untouched.
     */
    fun withViewable(viewable: Viewable): TrackingContext {
        return copy(
            isImpressionable = viewable.isViewableImpressionable(),
            componentContentId = viewable.contentId,
            componentProperties = viewable.trackingProperties?.forReadOnly
        )
    }
}
