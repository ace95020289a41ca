/*
 * Wallet view model that builds a WalletViewModelDelegate from the manager and logger, wraps it in
 * a BaseMviViewModel and passes that to AndroidMviViewModel, typed with Any, State and Effect.
 */
package com.eldevan.mountainview.wallet

import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.wallet.WalletDetailsManager
import com.eldevan.wallet.views.WalletViewModel
import com.eldevan.wallet.views.WalletViewModelDelegate
import com.eldevan.wallet.views.Effect
import com.eldevan.wallet.views.State

internal class ViewModel(walletManager: WalletDetailsManager, logger: Logger) :
    AndroidMviViewModel<Any, State, Effect>(
        BaseMviViewModel(WalletViewModelDelegate(walletManager, logger))
    ), WalletViewModel
