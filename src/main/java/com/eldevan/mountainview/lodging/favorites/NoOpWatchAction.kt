package com.eldevan.mountainview.lodging.favorites

/**
 * Shared singleton, so every caller passing it gets the same instance.
 */
object NoOpWatchAction : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
