package com.eldevan.wallet

import com.eldevan.utils.Option

import io.reactivex.Observable

public interface WalletDetailsManager {

    /**
     * An RxJava Observable cannot emit null, so the overview is wrapped in Option.
     */
    public fun getWalletOverview(): Observable<Option<WalletOverview>>
}
