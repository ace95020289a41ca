/*
 * Emits the first provided takeover whose id is not yet seen and marks it as seen. Emits nothing
 * if the list is empty or every takeover is already seen.
 */
package com.eldevan.air.search

import com.eldevan.hopper_ui.api.ContentModelData.Component.SmallTakeover
import io.reactivex.Maybe

class PredictionTakeoverManagerImpl(
    private val provider: PredictionTakeoverProvider,
    private val seenTakeoversProvider: SeenTakeoversProvider
) : PredictionTakeoverManager {
    override val automaticTakeover: Maybe<SmallTakeover>
        get() = provider.takeovers.flatMap { takeovers ->
            takeovers.firstOrNull {
                // Show the first one that has not yet been seen in this app session
                !seenTakeoversProvider.isSeen(it.uniqueId)
            }?.run {
                // An id is marked seen when it is picked, not when it is displayed, so later
                // subscriptions skip it.
                seenTakeoversProvider.setSeen(uniqueId)
                Maybe.just(this)
            }
                ?: Maybe.empty()
        }
}
