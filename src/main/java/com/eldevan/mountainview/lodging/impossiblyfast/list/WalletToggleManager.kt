/*
 * Contract for reading the wallet toggle as a stream and setting it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import io.reactivex.Observable

interface WalletToggleManager {
    val walletToggle: Observable<Boolean>
    fun setWalletToggle(walletToggle: Boolean)
}
