/*
 * Navigation entry points for the wallet: open the wallet itself, or open a funnel from an action.
 */
package com.eldevan.mountainview.wallet

import com.eldevan.hopper_ui.api.Action
import com.eldevan.navigation.Coordinator

interface WalletCoordinator: Coordinator {
    fun launchWallet()
    fun openFunnel(action: Action.Funnel)
}
