package com.eldevan.air.search

import com.eldevan.air.models.shopping.PickableSlice

interface ConfirmedSliceSelectionManager {

    fun clearSlices()

    /**
     * Clear any previous confirmed slices
     * Set the confirmed outbound slice
     * Set the confirmed inbound slice
     * Retrieve the confirmed outbound slice
     * Retrieve the confirmed inbound slice
     */

    fun setOutboundSlice(slice: PickableSlice)
    fun setInboundSlice(slice: PickableSlice)

    /**
     * Null means no slice has been confirmed for that leg yet, or it was cleared.
     */
    val confirmedOutboundSlice: PickableSlice?
    val confirmedInboundSlice: PickableSlice?
}
