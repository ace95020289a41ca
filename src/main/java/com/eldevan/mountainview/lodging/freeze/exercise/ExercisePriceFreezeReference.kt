package com.eldevan.mountainview.lodging.freeze.exercise

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject
import com.eldevan.api.parceler.JsonObjectParceler
import kotlinx.parcelize.Parcelize

/**
 * What exercising a price freeze needs: the frozen quote's opaque request, the booking entry type
 * and, when the freeze can be refunded, its cancellation information.
 */
@Parcelize
data class ExercisePriceFreezeReference(
    val opaqueQuoteRequest: String,
    val bookingEntryType: String?,
    val cancellationInformation: CancellationInformation?,
) : Parcelable {

    data class CancellationInformation(
        val cancellationLink: JsonObject,
        val voucherId: String,
        val depositAmount: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Write order must match createFromParcel: link, then voucherId, then depositAmount;
         * reordering either side mixes the fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Gson's JsonObject is not Parcelable, so JsonObjectParceler writes it.
            with(JsonObjectParceler) { cancellationLink.write(parcel, flags) }
            parcel.writeString(voucherId)
            parcel.writeString(depositAmount)
        }

        // Missing values are read back as empty ones instead of failing
        companion object CREATOR : Parcelable.Creator<CancellationInformation> {
            override fun createFromParcel(parcel: Parcel): CancellationInformation =
                CancellationInformation(
                    JsonObjectParceler.create(parcel) ?: JsonObject(),
                    parcel.readString() ?: "",
                    parcel.readString() ?: ""
                )

            override fun newArray(size: Int): Array<CancellationInformation?> = arrayOfNulls(size)
        }
    }
}
