/*
 * Lambda-backed trackable whose equality depends on the arguments it writes. Two trackables are
 * equal when each, run on its own fresh comparable shell, returns equal wrappers.
 */
package com.eldevan.tracking.event

class DefaultTrackable(
    val value: (ContextualMixpanelWrapper) -> ContextualMixpanelWrapper
) : Trackable {

    override fun equals(other: Any?): Boolean {
        if (other !is Trackable) return false

        if (this === other) return true

        // Other may be any Trackable, not only this class.
        return this.trackingArgs(ComparableEventShell(null)) == other.trackingArgs(
            ComparableEventShell(
                null
            )
        )
    }

    override fun hashCode(): Int {
        // Calls the lambda on every hash.
        return this.trackingArgs(ComparableEventShell(null)).hashCode()
    }

    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return value(props)
    }

}
