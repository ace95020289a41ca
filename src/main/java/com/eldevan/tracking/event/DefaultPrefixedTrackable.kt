/*
 * Wraps a prefixed-argument lambda and gives it value equality. Lambdas have no useful equals, so
 * equality and hashing run the lambda against a fresh comparable shell with an empty prefix and
 * compare the resulting wrappers.
 */
package com.eldevan.tracking.event

class DefaultPrefixedTrackable(
    val value: (ContextualMixpanelWrapper, String) -> ContextualMixpanelWrapper
) : PrefixedTrackable {

    override fun equals(other: Any?): Boolean {
        if (other !is PrefixedTrackable) return false

        if (this === other) return true

        // Runs both sides, so any side effects in either lambda happen on each comparison.
        return this.trackingArgs(ComparableEventShell(null), "") == other.trackingArgs(
            ComparableEventShell(null),
            ""
        )
    }

    override fun hashCode(): Int {
        // Matches equals by hashing the same probe result.
        return this.trackingArgs(ComparableEventShell(null), "").hashCode()
    }

    override fun trackingArgs(event: ContextualMixpanelWrapper, prefix: String): ContextualMixpanelWrapper {
        return value(event, prefix)
    }
}
