/*
 * Returns the delegate's result for the unchanged state plus a car rental search effect.
 */
package com.eldevan.launch.singlePageLaunch

/**
 * Emits [Effect.OnSearchCarRental] to start the car rental flow.
 */
internal class SearchCarRentalsTransform(private val delegate: SinglePageViewModelDelegate) : Function1<SinglePageViewModelDelegate.InnerState, Any?> {

    /**
     * Both list arguments are empty on every call.
     */
    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Any? =
        delegate.withEffects(
            innerState,
            Effect.OnSearchCarRental(emptyList(), emptyList())
        )
}
