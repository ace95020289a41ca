/*
 * When invoked, selects segment 0 of the captured slice through the delegate's onSegmentSelected.
 */
package com.eldevan.air.missedconnectionrebook.connection

internal class RebookingConnectionDefaultSegmentSelectAction(
    private val delegate: RebookingConnectionViewModelDelegate,
    private val sliceIndex: Int,
) : () -> Unit {
    override fun invoke() = delegate.onSegmentSelected(
        sliceIndex = sliceIndex,
        segmentIndex = 0,
    )
}
