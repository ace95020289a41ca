/*
 * Exposes takeovers as an RxJava Observable that emits lists of TakeoverData.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.hopper_ui.api.TakeoverData
import io.reactivex.Observable

interface TakeoversProvider {
    fun getTakeovers(): Observable<out List<TakeoverData>>
}
