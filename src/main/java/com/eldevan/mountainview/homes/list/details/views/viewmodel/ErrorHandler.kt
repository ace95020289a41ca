/*
 * Enqueues a reducer that keeps the current inner state and attaches a DisplayErrorEffect carrying
 * the listing id and throwable, either of which may be null.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

internal class ErrorHandler(
    private val delegate: HomesListDetailsViewModelDelegate
) : Function2<String?, Throwable?, Unit> {
    override operator fun invoke(
        listingId: String?,
        error: Throwable?
    ) {
        delegate.enqueue { innerState -> delegate.withEffects(innerState, DisplayErrorEffect(listingId, error)) }
    }
}
