package com.eldevan.air.search

import com.eldevan.air.models.Slice
import com.eldevan.air.models.shopping.DetailedSliceInfo
import com.eldevan.air.models.shopping.Fare
import com.eldevan.loadable.LoadableData

import io.reactivex.Observable

/**
 * Manage getting the information about a fare.
 */
interface FareInfoManager {
    /**
     * Get the slice info
     * @param sliceId an identifier for this slice
     * @param fareId an optional fare id
     */
    fun getSliceInfo(
        sliceId: Slice.Id,
        fareId: Fare.Id?,
    ): Observable<LoadableData<Slice.Id, DetailedSliceInfo, Throwable>>

    /**
     * A general manager exception
     */
    class FareInfoManagerException(message: String) : Exception(message)
}
