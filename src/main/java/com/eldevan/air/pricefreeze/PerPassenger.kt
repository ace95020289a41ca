/*
 * Pairs a passenger count with its AppFareLockOffer list, read by Gson and passed as Parcelable.
 */
package com.eldevan.air.pricefreeze

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PerPassenger(@SerializedName("passengerQuantity") val passengerQuantity:Int, @SerializedName("offers") val offers:List<AppFareLockOffer>):Parcelable
