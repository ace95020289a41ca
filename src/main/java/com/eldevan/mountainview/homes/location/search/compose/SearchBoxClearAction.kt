/*
 * Clears the search box by passing an empty string to the text-change callback.
 */
package com.eldevan.mountainview.homes.location.search.compose

internal class SearchBoxClearAction(private val onTextChange: (String) -> Unit) : () -> Unit
{
    override fun invoke() {
        onTextChange("")
    }
}
