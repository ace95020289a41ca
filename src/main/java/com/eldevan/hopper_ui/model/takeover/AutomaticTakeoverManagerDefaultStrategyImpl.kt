/*
 * For each list the provider emits, picks the first takeover still to show and wraps it with the
 * configured seen strategy. Whether a takeover was seen is looked up in the holder's map under
 * that same strategy.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.utils.Option
import io.reactivex.Observable

class AutomaticTakeoverManagerDefaultStrategyImpl(
    private val provider: TakeoversProvider,
    private val seenTakeoversProvidersHolder: SeenTakeoversProvidersHolder,
    private val isSeenStrategy: TakeoverDataWrapper.IsSeenStrategy
) : AutomaticTakeoverManager {

    override fun getAutomaticTakeover(): Observable<Option<TakeoverDataWrapper<TakeoverData>>> {
        return provider.getTakeovers()
            .map { takeovers ->
                // First takeover that has no id or has not been seen yet
                val takeover = takeovers.firstOrNull { takeover ->
                    val uniqueId = takeover.uniqueId
                    // A null id counts as unseen. So does any id whose strategy has no entry in
                    // the map, because the lookup then gives null, not true. Example: for ids [a,
                    // b] with only a seen, b is chosen.
                    uniqueId == null || seenTakeoversProvidersHolder.providersMap[isSeenStrategy]?.isSeen(uniqueId) != true
                }
                // An empty list, or one where every takeover was seen, yields Option.none(), so
                // each provider emission still maps to one emission.
                if (takeover != null) {
                    Option(TakeoverDataWrapper(takeover, isSeenStrategy, null))
                } else Option.none()
            }
    }

}
