/*
 * @Parcelize generates the Parcelable code, so both property types must themselves be parcelable.
 */
package com.eldevan.mountainview.lodging.booking.quote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceBreakdown (
  val breakdown: LodgingBreakdown,
  val bookWithFriendsDisclaimer : BookWithFriendsDisclaimer?
        ): Parcelable
