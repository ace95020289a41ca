package com.eldevan.launch.singlePageLaunch

import com.eldevan.wallet.WalletOverview

/**
 * Copies the same wallet overview items with the given "animated" state.
 */
internal class AnimationStateChangeTransform(
    private val delegate: SinglePageViewModelDelegate,
    private val animated: Boolean
) : Function1<SinglePageViewModelDelegate.InnerState, Any?> {

    /**
     * A new WalletOverview is built, so the items stay the same and only the animated flag
     * changes.
     */
    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Any? =
        delegate.asChange(
                innerState.copy(walletOverview = WalletOverview(innerState.walletOverview.items, animated))
        )
}
