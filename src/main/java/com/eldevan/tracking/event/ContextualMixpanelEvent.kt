/*
 * Concrete event with a normalized name and its own copy of the starting context.
 */
package com.eldevan.tracking.event

import java.util.Locale

class ContextualMixpanelEvent(
    eventName: String,
    context: Map<String, Any?> = emptyMap()
) : ContextualEventShell() {

    /**
     * Lowercased with Locale.US, so "SSO_Error" becomes "sso_error" on any device locale.
     */
    override val eventName: String = eventName.lowercase(Locale.US)
    override val context: MutableMap<String, Any?> = context.toMutableMap()

    /**
     * Needs the exact class, so a subclass instance is never equal to it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ContextualMixpanelEvent::class.java) return false
        other as ContextualMixpanelEvent
        return this.eventName == other.eventName && this.context == other.context
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, keeping both consistent.
        var result = eventName.hashCode()
        result = 31 * result + context.hashCode()
        return result
    }

}
