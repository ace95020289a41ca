/*
 * A state transform for the wallet header tap: it first notifies the wallet details manager, then
 * hands the unchanged state and one click effect to the delegate and returns its result.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.wallet.WalletDetailsManager

/**
 * Records the wallet pill tap and emits [Effect.OnWalletHeaderIconClicked].
 */
internal class HeaderWalletEntryTransform(
    private val delegate: SinglePageViewModelDelegate,
    private val walletDetailsManager: WalletDetailsManager
) : Function1<SinglePageViewModelDelegate.InnerState, Any?> {

    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Any? {
        walletDetailsManager.walletPillTapped()
        return delegate.withEffects(
            innerState,
            Effect.OnWalletHeaderIconClicked
        )
    }
}
