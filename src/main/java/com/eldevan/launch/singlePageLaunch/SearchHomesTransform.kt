/*
 * A state transform that leaves the state unchanged and returns the delegate's result with the
 * single search-homes effect object.
 */
package com.eldevan.launch.singlePageLaunch

/**
 * Emits [Effect.OnSearchHomes] to start the search homes flow.
 */
internal class SearchHomesTransform(private val delegate: SinglePageViewModelDelegate) : Function1<SinglePageViewModelDelegate.InnerState, Any?> {

    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Any? =
        delegate.withEffects(
            innerState,
            Effect.OnSearchHomes
        )
}
