/*
 * Marks the state as loading after a locale change: the delegate's change is built from a copy
 * with both flags set true.
 */
package com.eldevan.launch.singlePageLaunch

internal class LocaleChangedTransform(
    private val delegate: SinglePageViewModelDelegate
) : Function1<SinglePageViewModelDelegate.InnerState, Any?> {

    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Any? =
        delegate.asChange(
            innerState.copy(
                isLoading = true,
                isLocaleChanged = true,
            )
        )
}
