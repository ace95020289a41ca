/*
 * Takeover screen state: Loading until a takeover is available, then Loaded carrying it.
 */
package com.eldevan.hopper_ui.views.takeover.information

sealed class State {

    object Loading : State()

    data class Loaded(val takeover: InformationTakeover) : State()
}
