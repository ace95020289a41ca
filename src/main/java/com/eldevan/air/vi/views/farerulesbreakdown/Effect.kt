/*
 * Events the fare rules view emits; one asks to toggle a segment's details.
 */
package com.eldevan.air.vi.views.farerulesbreakdown

sealed class Effect {
    data class OnSegmentShowMoreToggle(val segmentId: String) : Effect()
}
