/*
 * Stores the wallet toggle in a BehaviorSubject that starts at true, so new subscribers see true
 * before any set call.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import io.reactivex.subjects.BehaviorSubject

internal class WalletToggleProviderImpl: WalletToggleProvider {
    override val walletToggle = BehaviorSubject.createDefault<Boolean>(true)
    override fun setWalletToggle(walletToggle: Boolean) = this.walletToggle.onNext(walletToggle)
}
