/*
 * Holds the tint, message and status of price-drop monitoring as a Gson-parsed, parcelable value,
 * with the status read from one of three serialized strings.
 */
package com.eldevan.mountainview.air.api.itinerary

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

import kotlinx.parcelize.Parcelize

@Parcelize
data class MonitoringState(
  @SerializedName("tint")
  val tintColor: String,
  @SerializedName("message")
  val message: String,
  @SerializedName("status")
  val status: MonitoringStatus,
) : Parcelable {

  enum class MonitoringStatus : SafeEnum {
    @SerializedName("InProgress")
    InProgress,
    @SerializedName("ConcludedBestPrice")
    ConcludedBestPrice,
    @SerializedName("ConcludedGivenRefund")
    ConcludedGivenRefund,
    /**
     * Annotated as the SafeEnum unknown member; it has no serialized name, unlike the three
     * statuses above.
     */
    @SafeEnum.UnknownMember
    Unknown
  }
}
