/*
 * Turns the manager's automatic takeover into a one-off ShowTakeover effect and holds no inner
 * state. A request starts on construction. The state's onScreenReady callback lets the screen ask
 * again. Each request is handed to enqueue as a Maybe of change functions.
 */
package com.eldevan.air.search.prediction.takeover

import com.eldevan.air.search.PredictionTakeoverManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class AutomaticTakeoverViewModelDelegate(
    private val takeoverManager: PredictionTakeoverManager,
    private val logger: Logger
) : BaseMviDelegate<Unit, State, Effect>() {
    /**
     * The first request starts here, before any screen calls onScreenReady.
     */
    init {
        onScreenReady()
    }

    override val initialChange: Change<Unit, Effect>
        get() = asChange(Unit)

    override fun mapState(innerState: Unit): State = State(
        onScreenReady = this::onScreenReady
    )

    private fun onScreenReady() {
        enqueue(
            takeoverManager.automaticTakeover
                .map<(Unit) -> Change<Unit, Effect>> { takeover ->
                    {
                        // The inner state stays unchanged, and only the effect is attached.
                        it.withEffects(Effect.ShowTakeover(takeover))
                    }
                }
                .onErrorComplete { e ->
                    logger.e(Exception("Failed to load takeovers", e))
                    // Returning true swallows every error after logging it. The stream then
                    // completes empty, so no effect is emitted.
                    true
                }
        )
    }
}
