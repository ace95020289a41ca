/*
 * Copies Loaded states into the fragment's bindings and ignores every other State, so the view
 * keeps the last loaded one.
 */
package com.eldevan.hopper_ui.views.takeover.information

class InformationTakeoverStateObserver(private val fragment: InformationTakeoverFragment): (State) -> Unit {
    override fun invoke(it: State) {
        when (it) {
            is State.Loaded -> {
                fragment.bindings.state = it
            }
            else -> Unit
        }
    }
}
