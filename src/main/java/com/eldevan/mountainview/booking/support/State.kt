/*
 * Models the screen as loading, error, or loaded with locator rows, each pairing locator and
 * airline text with a click handler.
 */
package com.eldevan.mountainview.booking.support

import com.eldevan.databinding.TextState

sealed class State {
    object Loading: State()
    object Error: State()
    data class Loaded(val locators: List<LocatorData>): State() {
        data class LocatorData(val locator: TextState, val airline: TextState, val onClick: () -> Unit) {
            companion object {
                private val invisiblePlaceholder = TextState.Gone
            }
        }
    }
}
