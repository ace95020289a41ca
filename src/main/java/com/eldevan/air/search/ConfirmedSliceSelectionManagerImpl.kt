/*
 * Keeps the user's confirmed outbound and inbound slices in two mutable fields. Read-only
 * properties expose the fields, each setter replaces one side on its own, and clearSlices resets
 * both to null.
 */
package com.eldevan.air.search

import com.eldevan.air.models.shopping.PickableSlice

class ConfirmedSliceSelectionManagerImpl : ConfirmedSliceSelectionManager {
    @JvmField
    var _confirmedInboundSlice: PickableSlice? = null
    @JvmField
    var _confirmedOutboundSlice: PickableSlice? = null

    override val confirmedInboundSlice: PickableSlice? get() = _confirmedInboundSlice

    override val confirmedOutboundSlice: PickableSlice? get() = _confirmedOutboundSlice

    override fun setOutboundSlice(slice: PickableSlice) {
        _confirmedOutboundSlice = slice
    }

    override fun setInboundSlice(slice: PickableSlice) {
        _confirmedInboundSlice = slice
    }

    override fun clearSlices() {
        _confirmedOutboundSlice = null
        _confirmedInboundSlice = null
    }

}
