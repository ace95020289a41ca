/*
 * Forwards each invocation to the state's onLoginCtaClicked callback as a function object.
 */
package com.eldevan.mountainview.settings.settings

private class LoginCtaClickAction(val state: State) : (() -> Unit) {
    override fun invoke() {
        state.onLoginCtaClicked.invoke()
    }
}
