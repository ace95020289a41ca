/*
 * Wraps a receiver as a three-argument callable that forwards actions, event value and tracking
 * context to FlowCoordinator.perform, with owner, name and JVM signature as reference metadata.
 */
package com.eldevan.mountainview.remoteui

import com.google.gson.JsonElement
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to FlowCoordinator.perform on the given receiver
private class FlowCoordinatorPerformReference(receiver: Any): FunctionReferenceImpl(
    3,
    receiver,
    FlowCoordinator::class.java,
    "perform",
    "perform(Ljava/util/List;Lcom/google/gson/JsonElement;Lcom/eldevan/remote_ui/core/tracking/TrackingContext;)V",
    0
), Function3<List<*>, JsonElement, TrackingContext, Any?> {

    /**
     * The receiver cast throws for a non-FlowCoordinator; the list cast is unchecked, so its
     * elements go unverified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(actions: List<*>, eventValue: JsonElement, trackingContext: TrackingContext) {
        (receiver as FlowCoordinator).perform(actions as List<Nothing>, eventValue, trackingContext)
    }
}
