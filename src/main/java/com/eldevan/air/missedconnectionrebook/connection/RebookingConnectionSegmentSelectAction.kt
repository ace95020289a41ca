package com.eldevan.air.missedconnectionrebook.connection

internal class RebookingConnectionSegmentSelectAction(
    private val segmentIndex: Int,
    private val sliceIndex: Int,
    private val delegate: RebookingConnectionViewModelDelegate,
) : () -> Unit {
    /**
     * Both indexes go to onSegmentSelected unchanged; no range check happens here.
     */
    override fun invoke() = delegate.onSegmentSelected(
        segmentIndex = segmentIndex,
        sliceIndex = sliceIndex,
    )
}
