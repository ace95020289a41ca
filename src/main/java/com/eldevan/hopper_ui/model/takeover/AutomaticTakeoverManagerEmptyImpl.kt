/*
 * No-op manager: emits one empty Option and completes, so a consumer that drops empty values never
 * shows a takeover.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.utils.Option
import io.reactivex.Observable

class AutomaticTakeoverManagerEmptyImpl: AutomaticTakeoverManager {

    override fun getAutomaticTakeover(): Observable<Option<TakeoverDataWrapper<TakeoverData>>> {
        return Observable.just(Option.none())
    }

}
