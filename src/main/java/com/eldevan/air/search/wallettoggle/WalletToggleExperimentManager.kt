/*
 * Abstracts the check for whether the wallet toggle is offered.
 */
package com.eldevan.air.search.wallettoggle

interface WalletToggleExperimentManager {
    fun isWalletToggleAvailable(): Boolean
}
