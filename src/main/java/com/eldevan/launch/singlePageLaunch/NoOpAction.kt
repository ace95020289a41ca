package com.eldevan.launch.singlePageLaunch

// Action that does nothing
object NoOpAction : () -> Unit {
    /**
     * Single shared instance; invoking it changes no state and emits nothing.
     */
    override fun invoke() {}
}
