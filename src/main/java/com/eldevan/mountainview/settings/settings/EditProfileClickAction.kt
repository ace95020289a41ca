/*
 * Forwards each invocation to the state's onEditProfileClicked callback as a function object.
 */
package com.eldevan.mountainview.settings.settings

private class EditProfileClickAction(val state: State) : (() -> Unit) {
    override fun invoke() {
        state.onEditProfileClicked.invoke()
    }
}
