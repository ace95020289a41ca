/*
 * Context-only holder; reading eventName always throws, so it can never be sent as an event.
 */
package com.eldevan.tracking.event

@Deprecated("")
class ContextualEventFactory : ContextualEventShell() {

    override val eventName: String
        get() = throw RuntimeException("Not Implemented: This is meant as a reusable Event Context. Call \"makeEvent\" for a fire-able event")

    override val context: MutableMap<String, Any?> = mutableMapOf()

}
