/*
 * Parcelable SafeEnum of saving kinds with two members, where Unknown carries the
 * SafeEnum.UnknownMember annotation.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable
import com.eldevan.api.SafeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SavingsType : SafeEnum, Parcelable {
    CarrotCash,

    @SafeEnum.UnknownMember
    Unknown
}
