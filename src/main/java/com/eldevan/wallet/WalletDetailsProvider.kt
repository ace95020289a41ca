/*
 * Source of the wallet overview stream, whose elements may be empty options.
 */
package com.eldevan.wallet

import com.eldevan.utils.Option
import io.reactivex.Observable

interface WalletDetailsProvider {
    fun getWalletOverview(): Observable<Option<WalletOverviewResponse>>
}
