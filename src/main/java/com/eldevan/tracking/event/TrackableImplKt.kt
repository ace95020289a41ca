/*
 * Builds a trackable from a receiver lambda, giving it value-based equality.
 */
@file:JvmName("TrackableImplKt")

package com.eldevan.tracking.event

fun trackable(value: ContextualMixpanelWrapper.() -> ContextualMixpanelWrapper): DefaultTrackable =
    DefaultTrackable(value)
