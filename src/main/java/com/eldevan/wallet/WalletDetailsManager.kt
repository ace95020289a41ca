package com.eldevan.wallet

import com.eldevan.utils.Option

import io.reactivex.Maybe
import io.reactivex.Observable

public interface WalletDetailsManager {

    /**
     * An RxJava Observable cannot emit null, so the overview is wrapped in Option.
     */
    public fun getWalletOverview(): Observable<Option<WalletOverview>>

    /**
     * Records that the user tapped the wallet pill on the home header.
     */
    public fun walletPillTapped()

    /**
     * True on the second launch while the wallet pill has never been tapped.
     */
    public val shouldShowWalletToolTip: Boolean

    /**
     * The wallet screen's content with its tracking data, at most once.
     */
    public val walletDetails: Maybe<WalletDetailsResult>

    /**
     * Records that the wallet screen was shown.
     */
    public fun setWalletShown()
}
