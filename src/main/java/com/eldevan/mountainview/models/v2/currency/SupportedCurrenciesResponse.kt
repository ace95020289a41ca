/*
 * Maps the JSON "currencies" array into a Parcelable list of SupportedCurrency entries.
 */
package com.eldevan.mountainview.models.v2.currency

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Java callers read the list through currencies(), not getCurrencies().
 */
@Parcelize
data class SupportedCurrenciesResponse(
    @SerializedName("currencies")
    @get:JvmName("currencies")
    val currencies: List<SupportedCurrency>
) : Parcelable
