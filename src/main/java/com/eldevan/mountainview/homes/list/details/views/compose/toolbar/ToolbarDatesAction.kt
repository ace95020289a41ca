/*
 * Wraps the dates callback as a no-argument function that forwards each call.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.toolbar

internal class ToolbarDatesAction(
    private val onDatesClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDatesClicked()
    }
}
