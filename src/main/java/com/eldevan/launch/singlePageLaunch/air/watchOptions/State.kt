package com.eldevan.launch.singlePageLaunch.air.watchOptions

/**
 * The states of the watch options sheet. Loading and Deleting return null for both callbacks,
 * while Loaded requires both as non-null, so the actions exist only once the sheet is loaded.
 */
sealed class State : BaseState {

    object Loading : State() {
        override val stopWatching: (() -> Unit)? get() = null
        override val seePrediction: (() -> Unit)? get() = null
    }

    object Deleting : State() {
        override val stopWatching: (() -> Unit)? get() = null
        override val seePrediction: (() -> Unit)? get() = null
    }

    data class Loaded(
        override val seePrediction: () -> Unit,
        override val stopWatching: () -> Unit,
    ) : State()
}
