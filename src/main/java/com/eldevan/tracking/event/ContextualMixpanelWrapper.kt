/*
 * Event under construction: a name plus a context map, with a separate onceMap. Every mutator
 * returns a wrapper so calls chain, and trackables add their own arguments through
 * appendTrackingArgs.
 */
package com.eldevan.tracking.event

import com.google.gson.JsonElement

interface ContextualMixpanelWrapper {
    val eventName: String
    val context: Map<String, Any?>
    val onceMap: Map<String, Any?>

    /**
     * Returns a wrapper, so callers can chain further puts.
     */
    fun put(key: String, value: Any?): ContextualMixpanelWrapper
    fun putAll(map: Map<String, Any?>): ContextualMixpanelWrapper

    /**
     * Adds the contents of [element] to the event context.
     */
    fun putAll(element: JsonElement?): ContextualMixpanelWrapper


    /**
     * The trackable may be null.
     */
    fun appendTrackingArgs(trackable: Trackable?): ContextualMixpanelWrapper
    fun appendTrackingArgs(
        trackable: PrefixedTrackable,
        prefix: String
    ): ContextualMixpanelWrapper

    fun putIfAbsent(key: String, hint: Any?): ContextualMixpanelWrapper

    fun putOnce(key: String, hint: Any?): ContextualMixpanelWrapper

}
