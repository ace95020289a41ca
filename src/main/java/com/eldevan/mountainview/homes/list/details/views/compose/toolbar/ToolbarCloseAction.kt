/*
 * Wraps the close callback as a no-argument function that forwards each call.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.toolbar

internal class ToolbarCloseAction(
    private val onCloseClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCloseClicked()
    }
}
