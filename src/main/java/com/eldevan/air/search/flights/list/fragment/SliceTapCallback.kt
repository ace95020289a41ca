/*
 * Reports a slice tap with index plus indexOffset, so index 2 with offset 3 reports 5.
 */
package com.eldevan.air.search.flights.list.fragment

class SliceTapCallback(
    private val selectableSlice: State.SelectableSlice,
    private val index: Int,
    private val indexOffset: Int
) : () -> Unit {

    override fun invoke() =
        selectableSlice.onSliceTapped(index + indexOffset)

}
