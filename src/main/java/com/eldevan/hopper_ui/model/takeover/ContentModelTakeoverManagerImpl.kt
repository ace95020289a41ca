/*
 * Passes reads straight through to the provider, and records seen ids in the holder's store for
 * the given strategy.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.hopper_ui.api.TakeoverData
import io.reactivex.Observable

class ContentModelTakeoverManagerImpl<T : TakeoverData>(
    private val provider: ContentModelTakeoverProvider<T>,
    private val seenTakeoversProvidersHolder: SeenTakeoversProvidersHolder) : ContentModelTakeoverManager<T> {

    override fun getTakeoverData(): Observable<TakeoverDataWrapper<T>> {
        return provider.getTakeoverData()
    }

    override fun setSeen(uniqueId: String, isSeenStrategy: TakeoverDataWrapper.IsSeenStrategy) {
        // If the map has no store for that strategy, the call does nothing.
        seenTakeoversProvidersHolder.providersMap[isSeenStrategy]?.setSeen(uniqueId)
    }
}
