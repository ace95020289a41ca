/*
 * Sealed Parcelable wallet with two cases: Partial holds a nullable WalletOverview and Full holds
 * a WalletDetailsResponse, each parcelled through @Parcelize.
 */
package com.eldevan.mountainview.utils.saveditems

import android.os.Parcelable
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.wallet.api.WalletDetailsResponse
import kotlinx.parcelize.Parcelize

sealed class Wallet : Parcelable {

    @Parcelize
    data class Partial(val overview: ContentModelData.Component.WalletOverview?) : Wallet()

    @Parcelize
    data class Full(val response: WalletDetailsResponse) : Wallet()
}
