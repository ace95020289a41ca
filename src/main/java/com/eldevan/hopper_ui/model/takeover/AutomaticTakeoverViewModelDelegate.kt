/*
 * Turns the manager's stream into ShowTakeover effects for the screen. A subscription starts in
 * init and again each time the state's callback runs. Empty Options are dropped. Each takeover
 * becomes a change that keeps the Unit state and adds the effect, and an error is logged and ends
 * that stream without failing.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.rxjava.onErrorComplete

class AutomaticTakeoverViewModelDelegate(
    private val automaticTakeoverManager: AutomaticTakeoverManager,
    private val logger: Logger
) : BaseMviDelegate<Unit, State, Effect>() {

    init {
        onScreenReady()
    }

    private fun onScreenReady() {
        automaticTakeoverManager.getAutomaticTakeover()

            .filter { it.value != null }
            .map { it.value!! }
            .map { takeoverWrapper ->
                { it: Unit ->
                    it.withEffects(
                        Effect.ShowTakeover(takeoverWrapper)
                    )
                }
            }
            .onErrorComplete { t -> logger.i("Failed to load takeovers", t) }
            .enqueue()
    }

    override val initialChange: Change<Unit, Effect>
        get() = asChange(Unit)

    /**
     * The State callback calls onScreenReady, so each time it is invoked another subscription to
     * the manager starts.
     */
    override fun mapState(innerState: Unit) = State { onScreenReady() }

}
