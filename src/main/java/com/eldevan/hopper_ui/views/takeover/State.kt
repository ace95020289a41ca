/*
 * Represents the takeover as either loading or loaded with a SmallTakeover to display.
 */
package com.eldevan.hopper_ui.views.takeover

sealed class State {
    object Loading : State()
    data class Loaded(val takeover: SmallTakeover) : State()
}
