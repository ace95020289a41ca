/*
 * Supplies wallet details and a wallet overview from a saved wallet item. It calls the API only
 * when the stored wallet is not a full one. walletDetails watches the item's latest value and uses
 * a stored full wallet as it is. Otherwise it fetches the details, passes the response to provide
 * on the saved item, and returns the first result. walletOverview turns each saved value into an
 * optional overview through the nullable Wallet extension below.
 */
package com.eldevan.mountainview.wallet

import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.utils.saveditems.SavedItem
import com.eldevan.mountainview.utils.saveditems.Wallet
import com.eldevan.mountainview.utils.saveditems.WalletParcelable
import com.eldevan.tracking.event.trackable
import com.eldevan.utils.Option
import com.eldevan.wallet.WalletDetailsProvider
import com.eldevan.wallet.WalletDetailsResult
import com.eldevan.wallet.WalletOverview
import com.eldevan.wallet.api.WalletApi
import io.reactivex.Maybe
import io.reactivex.Observable

class WalletClient(
    private val api: WalletApi,
    private val savedItem: SavedItem<WalletParcelable>
) : WalletDetailsProvider {

    /**
     * firstElement makes this a single-result Maybe, so later changes to the saved item emit
     * nothing more here. It completes empty if latestOptional completes without emitting.
     */
    override val walletDetails: Maybe<WalletDetailsResult>
        get() = savedItem.latestOptional
            .switchMap { option ->
                // Use the stored full wallet if there is one, otherwise fetch and store it
                when (val wallet = option.value?.wallet) {
                    is Wallet.Full -> Observable.just(
                        WalletDetailsResult(
                            walletDetails = wallet.response.walletDetails,
                            trackingProperties = trackable { putAll(wallet.response.trackingProperties) }
                        )
                    )
                    else -> api.walletDetails()
                        .map { response ->
                            savedItem.provide(WalletParcelable(Wallet.Full(response)))

                            // provide runs before the result is built, so the saved item is
                            // updated as a side effect of the map. Tracking properties are copied
                            // into a new trackable.
                            WalletDetailsResult(
                                walletDetails = response.walletDetails,
                                trackingProperties = trackable { putAll(response.trackingProperties) }
                            )

                        }
                        .toObservable()
                }
            }
            .firstElement()

    /**
     * Emits on every saved-item change. A missing wallet, or a partial wallet with no overview,
     * maps to Option.none.
     */
    override val walletOverview: Observable<Option<WalletOverview>>
        get() = savedItem.latestOptional
            .map { option -> option.value?.wallet.walletOverview?.let { Option(it) } ?: Option.none }
}

/**
 * A full wallet always gives an overview that carries tracking properties. A partial wallet gives
 * one only when its overview is non-null, and then with null tracking. A null receiver gives null.
 */
val Wallet?.walletOverview: WalletOverview?
    get() = when (this) {
        is Wallet.Full -> WalletOverview(
            totalOfferAmount = response.walletDetails.overview.totalOfferAmount,
            trackingProperties = trackable { putAll(response.trackingProperties) }
        )
        is Wallet.Partial -> overview
            ?.let { partialOverview ->
                WalletOverview(
                    totalOfferAmount = partialOverview.totalOfferAmount,
                    trackingProperties = null
                )
            }

        null -> null
    }.exhaustive
