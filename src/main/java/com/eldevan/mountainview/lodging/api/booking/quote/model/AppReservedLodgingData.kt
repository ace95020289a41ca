/*
 * Bundles a slim lodging record, its full detail and a phone number into one Parcelable value;
 * @Parcelize generates the parcel code, and any field may be null.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import android.os.Parcelable
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingDetail
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.SlimLodgingData
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppReservedLodgingData(
    val lodgingData: SlimLodgingData?,
    val lodgingDetail: AppLodgingDetail?,
    val phoneNumber: String?
): Parcelable
