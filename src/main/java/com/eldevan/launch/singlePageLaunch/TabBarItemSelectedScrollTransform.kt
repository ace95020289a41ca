package com.eldevan.launch.singlePageLaunch

/**
 * Emits [Effect.ScrollToTop] when a tab bar item is selected.
 */
internal class TabBarItemSelectedScrollTransform(private val delegate: SinglePageViewModelDelegate)
    : Function1<SinglePageViewModelDelegate.InnerState, Any?> {

    /**
     * Takes no item, so every tab selection emits the same scroll effect.
     */
    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Any? =
        delegate.withEffects(
            innerState,
            Effect.ScrollToTop
        )
}
