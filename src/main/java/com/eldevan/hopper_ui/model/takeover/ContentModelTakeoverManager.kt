/*
 * Contract for supplying wrapped takeover data of type T and for recording an id as seen under a
 * strategy.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.hopper_ui.api.TakeoverData
import io.reactivex.Observable

interface ContentModelTakeoverManager<T : TakeoverData> {
    fun getTakeoverData(): Observable<TakeoverDataWrapper<T>>
    fun setSeen(uniqueId: String, isSeenStrategy: TakeoverDataWrapper.IsSeenStrategy)
}
