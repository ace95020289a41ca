/*
 * Source of a stream of takeover data of type T, each item wrapped.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.hopper_ui.api.TakeoverData
import io.reactivex.Observable

interface ContentModelTakeoverProvider<T : TakeoverData> {
    fun getTakeoverData(): Observable<TakeoverDataWrapper<T>>
}
