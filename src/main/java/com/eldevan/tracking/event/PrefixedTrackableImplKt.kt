package com.eldevan.tracking.event

/**
 * Like trackable, for properties whose keys start with a prefix the caller gives at tracking
 * time; wrapping gives the lambda DefaultPrefixedTrackable's content-based equals and hashCode.
 */
fun prefixedTrackable(value: ContextualMixpanelWrapper.(String) -> ContextualMixpanelWrapper): PrefixedTrackable =
    DefaultPrefixedTrackable(value)
