/*
 * Passes each pickable slice lookup straight to an injected provider, so whoever supplies the
 * provider decides where slices come from.
 */
package com.eldevan.air.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import io.reactivex.Maybe

class SlicePickerManagerImpl(
        val provider: PickableSliceProvider
) : SlicePickerManager {

    interface PickableSliceProvider {
        fun loadPickableSlice(fareId: Fare.Id, sliceDirection: SliceDirection): Maybe<PickableSlice>
    }

    /**
     * Adds no caching or mapping: the provider's Maybe is returned as is.
     */
    override fun getPickableSlice(fareId: Fare.Id, sliceDirection: SliceDirection): Maybe<PickableSlice> =
            provider.loadPickableSlice(fareId, sliceDirection)

}
