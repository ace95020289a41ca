/*
 * Enqueues a reducer that clears takeoverData, such as the deeplink error takeover set after a
 * failed load.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

internal class TakeoverDismissedHandler(
    private val delegate: HomesListDetailsViewModelDelegate
) : Function0<Unit> {
    override operator fun invoke() {
        delegate.enqueue { innerState ->
            delegate.asChange(innerState.copy(takeoverData = null))
        }
    }
}
