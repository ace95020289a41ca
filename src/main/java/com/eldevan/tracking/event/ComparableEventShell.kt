/*
 * Event shell that compares by context alone, ignoring the event name. Trackables run their
 * arguments against a fresh instance of it so that two lambdas count as equal when they put the
 * same context.
 */
package com.eldevan.tracking.event

class ComparableEventShell(o: Any?) : ContextualEventShell() {

    override val eventName: String = ""
    override val context: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Any two shells with equal context maps are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComparableEventShell) return false

        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }

    override fun toString(): String {
        return "ComparableEventShell(context=$context)"
    }

}
