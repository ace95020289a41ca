/*
 * Pairs a visible section with the items still to report for tracking; empty has neither.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

data class VisibleSectionWithTrackingDetails(
    val section: VisibleSection,
    val toTrack: List<VisibleItem>
) {
    companion object {
        val empty = VisibleSectionWithTrackingDetails(VisibleSection.NotReady, emptyList())
    }
}
