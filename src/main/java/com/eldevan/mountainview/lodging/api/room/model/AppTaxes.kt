/*
 * Holds three optional charges as Price values; each is null when its JSON key is absent or null,
 * so readers must check before use.
 */
package com.eldevan.mountainview.lodging.api.room.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppTaxes(
    @SerializedName("taxRecoveryCharges")
    val taxRecoveryCharges: Price?,
    @SerializedName("salesTax")
    val salesTax: Price?,
    @SerializedName("propertyFee")
    val propertyFee: Price?
) : Parcelable
