/*
 * Supplies a WalletCoordinator that keeps a wallet navigator and a usage tracking provider.
 */
package com.eldevan.air.search.wallet

import com.eldevan.air.search.coordinator.WalletCoordinator
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider

class WalletCoordinatorImpl(
    @JvmField val walletNavigator: WalletNavigator,
    @JvmField val usageTrackingProvider: UsageTrackingProvider
) : WalletCoordinator
