/*
 * Provides a callback that does nothing; invoking it has no effect.
 */
package com.eldevan.compose.views.button

private object CheckboxEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
