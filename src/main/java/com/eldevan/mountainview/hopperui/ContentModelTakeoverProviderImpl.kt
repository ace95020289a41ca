/*
 * Supplies a fixed takeover wrapper, given at construction, as a content model provider.
 */
package com.eldevan.mountainview.hopperui

import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.ContentModelTakeoverProvider
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import io.reactivex.Observable

internal class ContentModelTakeoverProviderImpl<T : TakeoverData>(
    private val takeoverDataData: TakeoverDataWrapper<T>,
) : ContentModelTakeoverProvider<T> {

    /**
     * Every subscriber receives the same wrapper instance in a single emission, and the stream
     * then completes.
     */
    override fun getTakeoverData(): Observable<TakeoverDataWrapper<T>> {
        return Observable.just(takeoverDataData)
    }
}
