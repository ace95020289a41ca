package com.eldevan.launch.singlePageLaunch

/**
 * Hides the wallet tooltip.
 */
internal class CloseWalletToolTipTransform(private val delegate: SinglePageViewModelDelegate) : Function1<SinglePageViewModelDelegate.InnerState, Any?> {

    /**
     * Only showToolTip changes; the copy keeps every other field.
     */
    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Any? =
        delegate.asChange(innerState.copy(showToolTip = false))
}
