/*
 * Declares one callback through which a caller reports that a pickable slice was confirmed for a
 * given direction.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.PickableSlice

interface SliceConfirmationCoordinator {
    fun sliceConfirmed(direction: SliceDirection, slice: PickableSlice)
}
