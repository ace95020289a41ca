/*
 * Pairs the wallet details content with optional tracking data for it.
 */
package com.eldevan.wallet

import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.tracking.event.Trackable

data class WalletDetailsResult(
    val walletDetails: ContentModelData.WalletDetails,
    val trackingArgs: Trackable?
)
