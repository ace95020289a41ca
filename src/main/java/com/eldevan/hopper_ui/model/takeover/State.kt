/*
 * Wraps a single no-argument callback, onScreenReady, in an immutable data class.
 */
package com.eldevan.hopper_ui.model.takeover

data class State(
    val onScreenReady: () -> Unit,
)
