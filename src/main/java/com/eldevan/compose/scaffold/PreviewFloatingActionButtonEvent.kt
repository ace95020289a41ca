/*
 * Supplies a click handler for the preview that does nothing when invoked.
 */
package com.eldevan.compose.scaffold

private object PreviewFloatingActionButtonEvent : () -> Unit {
    override fun invoke() {
    }
}
