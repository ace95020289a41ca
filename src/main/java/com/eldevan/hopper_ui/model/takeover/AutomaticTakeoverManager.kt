/*
 * Contract for a stream whose emissions each hold either one wrapped takeover or an empty Option.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.utils.Option
import io.reactivex.Observable

interface AutomaticTakeoverManager {

    fun getAutomaticTakeover(): Observable<Option<TakeoverDataWrapper<TakeoverData>>>

}
