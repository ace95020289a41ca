/*
 * Declares lookup of a pickable slice by fare id and slice direction, returned as a Maybe that may
 * complete empty.
 */
package com.eldevan.air.search

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import io.reactivex.Maybe

interface SlicePickerManager {

    fun getPickableSlice(fareId: Fare.Id, sliceDirection: SliceDirection): Maybe<PickableSlice>

}
