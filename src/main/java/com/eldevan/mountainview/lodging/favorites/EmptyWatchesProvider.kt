package com.eldevan.mountainview.lodging.favorites

/**
 * Stateless singleton for slots that require a () -> Unit but should not react.
 */
object EmptyWatchesProvider : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
