/*
 * Event built around a caught throwable, with its name taken from the given event.
 */
package com.eldevan.tracking.event

class ContextualErrorEvent(
    val error: Throwable,
    errorEvent: MixpanelEvent? = null,
    factories: HashMap<String, Any>? = null
) : ContextualEventShell() {

    /**
     * Without an event, it uses NON_FATAL_EXCEPTION; the new wrapper is built only to read its
     * name.
     */
    override val eventName: String =
        (errorEvent ?: CoreMixpanelEvent.NON_FATAL_EXCEPTION)
            .contextualize()
            .eventName
    /**
     * Copies factories, so later puts do not change the caller's map.
     */
    override val context: MutableMap<String, Any?> =
        factories?.toMutableMap() ?: mutableMapOf()

}
