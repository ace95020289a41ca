/*
 * Three screen states over BaseState: Loaded holds both actions as non-null lambdas, while Loading
 * and Removing are singletons whose actions are null, so a caller has nothing to invoke in those
 * states.
 */
package com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions

sealed class State : BaseState {
    data class Loaded(
        override val seePriceFreeze: () -> Unit,
        override val removePriceFreeze: () -> Unit
    ) : State()

    object Loading : State() {
        override val seePriceFreeze: (() -> Unit)? = null
        override val removePriceFreeze: (() -> Unit)? = null
    }

    object Removing : State() {
        override val seePriceFreeze: (() -> Unit)? = null
        override val removePriceFreeze: (() -> Unit)? = null
    }

}
