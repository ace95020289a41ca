/*
 * Exposes a list of Trackable items as one Trackable, whose tracking args are its elements' args,
 * and bases equality and hashing on those args.
 */
package com.eldevan.tracking.event

class TrackableList(value: ArrayList<Trackable>) : Trackable {
    @JvmField
    val value: List<Trackable> = value

    override fun equals(other: Any?): Boolean {
        if (other !is TrackableList) {
            return false
        } else if (this === other) {
            return true
        } else {
            // Fills two fresh shells, one per list, and compares them.
            return ComparableEventShell(null).also {
                trackingArgs(it)
            } ==
                    ComparableEventShell(null).also {
                        other.trackingArgs(it)
                    }
        }
    }

    override fun hashCode(): Int {
        // Hashes the context of a shell filled the same way as in equals.
        return ComparableEventShell(null).also {
            trackingArgs(it)
        }.context.hashCode()
    }

    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        // Appends elements in list order; an empty list returns props untouched.
        value.forEach { props.appendTrackingArgs(it) }
        return props
    }
}
