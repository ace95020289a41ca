/*
 * Exposes the wallet overview stored in a saved home-screen item as a stream of domain responses.
 * Each emission of the item's latest optional value is mapped on its own: a present overview is
 * copied into a WalletOverviewResponse with its pill items converted, while a missing item, models
 * or overview gives an empty Option.
 */
package com.eldevan.mountainview.wallet

import com.eldevan.cache.SavedItem
import com.eldevan.growth.common.api.toDomainModel
import com.eldevan.mountainview.utils.saveditems.HomeScreenModelsParcelable
import com.eldevan.utils.Option
import com.eldevan.wallet.PillItem
import com.eldevan.wallet.WalletDetailsProvider
import com.eldevan.wallet.WalletOverviewResponse
import io.reactivex.Observable
import kotlin.Lazy

class WalletDetailsProviderImpl(val savedItem: Lazy<SavedItem<HomeScreenModelsParcelable>>) : WalletDetailsProvider {

    override fun getWalletOverview(): Observable<Option<WalletOverviewResponse>> {
        return savedItem.value.latestOptional
            .map {
                it.value?.models?.overview
                    ?.let { parcelableOverview ->
                        val modelOverview = WalletOverviewResponse(
                            totalOfferAmount = parcelableOverview.totalOfferAmount,
                            items = ArrayList(parcelableOverview.pillItems.map { parcelablePillItem ->
                                PillItem(parcelablePillItem.image.toDomainModel(), parcelablePillItem.text)
                            }),
                            state = parcelableOverview.state
                        )
                        Option(modelOverview)
                    } ?: Option.none
            }
    }

}
