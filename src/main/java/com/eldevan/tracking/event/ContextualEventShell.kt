/*
 * Stores event properties in a context map supplied by subclasses, sanitizing each value first,
 * while putOnce values go to a separate onceMap. Every mutator returns this for chaining, and
 * trackables add their arguments through callbacks into this same wrapper.
 */
package com.eldevan.tracking.event

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.tracking.utils.sanitize

/**
 * Contextual wrapper for a MixpanelEvent allowing quick prototyping & development of events
 */
abstract class ContextualEventShell : ContextualMixpanelWrapper {

    override val onceMap: HashMap<String, Any?> = hashMapOf()

    abstract override val context: MutableMap<String, Any?>

    override fun put(key: String, value: Any?): ContextualMixpanelWrapper {
        context[key] = value.sanitize()
        return this
    }

    /**
     * A null trackable adds nothing.
     */
    override fun appendTrackingArgs(trackable: Trackable?): ContextualMixpanelWrapper = trackable.let {
        it?.trackingArgs(this)
        return this
    }

    override fun appendTrackingArgs(trackable: PrefixedTrackable, prefix: String): ContextualMixpanelWrapper {
        trackable.trackingArgs(this, prefix)
        return this
    }


    override fun putAll(element: JsonElement?): ContextualMixpanelWrapper {
        // Any element that is not a JsonObject, including null, is ignored.
        if (element is JsonObject) {
            element.entrySet().forEach { (k, v) -> context[k] = v.sanitize() }
        }
        return this
    }

    override fun putAll(trackingProperties: Map<String, Any?>): ContextualMixpanelWrapper {
        trackingProperties.forEach { (k, v) -> context[k] = v.sanitize() }
        return this
    }

    override fun putIfAbsent(key: String, value: Any?): ContextualMixpanelWrapper {
        // A key already present with a null value counts as present and is kept.
        if (key !in context) put(key, value)
        return this
    }

    /**
     * A repeated key overwrites the earlier onceMap value.
     */
    override fun putOnce(key: String, value: Any?): ContextualMixpanelWrapper = onceMap.put(key, value.sanitize()).let { this }
}
