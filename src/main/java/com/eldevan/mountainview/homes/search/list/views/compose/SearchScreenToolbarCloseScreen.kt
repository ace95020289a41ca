/*
 * Adapts a close callback to a no-argument function that forwards each call.
 */
package com.eldevan.mountainview.homes.search.list.views.compose

internal class SearchScreenToolbarCloseScreen(
    private val onCloseScreen: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onCloseScreen.invoke()
    }

}
