/*
 * Enqueues a reducer that wraps the current inner state unchanged with asChange, adding no
 * effects.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

internal class RefreshHandler(
    private val delegate: HomesListDetailsViewModelDelegate
) : Function0<Unit> {
    override operator fun invoke() {
        delegate.enqueue { innerState -> delegate.asChange(innerState) }
    }
}
