/*
 * Holds two nullable CashbackItem values that Gson fills from the cashbackItem and
 * noWalletCashbackItem keys.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName

data class WalletContent(
        @SerializedName("cashbackItem") val cashBackItem: CashbackItem?,
        @SerializedName("noWalletCashbackItem") val noWalletCashBackItem: CashbackItem?
)
