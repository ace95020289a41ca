/*
 * Emits a TitleLongPressed effect carrying the current home id and leaves the state unchanged.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

class TitleLongPressedChange(
    val delegate: HomesListDetailsViewModelDelegate
) : Function1<Any, Any> {

    override fun invoke(from: Any): Any {
        val innerState = from as HomesListDetailsViewModelDelegate.InnerState
        // While details is null, falls back to the search context manager's selected home id;
        // orEmpty below covers both being null.
        val homeId = innerState.details?.id ?: delegate.homesDetailsSearchContextManager.getSelectHomeId()

        return delegate.withEffects(
            innerState,
            HomesListDetailsViews.Effect.TitleLongPressed(
                homeId = homeId.orEmpty()
            )
        )
    }
}
