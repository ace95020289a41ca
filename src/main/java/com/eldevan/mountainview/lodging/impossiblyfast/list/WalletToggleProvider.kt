/*
 * Contract for the store that holds the wallet toggle in a BehaviorSubject.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import io.reactivex.subjects.BehaviorSubject

interface WalletToggleProvider {
    val walletToggle: BehaviorSubject<Boolean>
    fun setWalletToggle(walletToggle: Boolean)
}
