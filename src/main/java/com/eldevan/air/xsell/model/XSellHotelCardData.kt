/*
 * Carries a cross-sell hotel card's display strings and optional hotel response. Gson maps it by
 * the listed field names, and hand-written Parcelable code lets it pass between Android
 * components. writeToParcel and createFromParcel must handle the fields in the same order, with a
 * flag int just before the hotel response.
 */
package com.eldevan.air.xsell.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class XSellHotelCardData (
        @SerializedName("whiteOfferString")
        val whiteOfferString: String?,

        @SerializedName("homescreenString")
        val homescreenString: String?,

        @SerializedName("hotelResponse")
        val hotelResponse: XSellHotelResponse?,

        @SerializedName("offerString")
        val offerString: String?,

        @SerializedName("ctaString")
        val ctaString: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(whiteOfferString)
        parcel.writeString(homescreenString)
        // A leading 0/1 marks whether the hotel response follows
        if (hotelResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The response writes its own fields inline, so its reader must consume exactly these
            // bytes before offerString is read.
            hotelResponse.writeToParcel(parcel, flags)
        }
        parcel.writeString(offerString)
        parcel.writeString(ctaString)
    }

    companion object CREATOR : Parcelable.Creator<XSellHotelCardData> {
        /**
         * Reads fields in write order. A flag of 0 gives a null response, and any other value
         * reads one through XSellHotelResponse's parcelize creator.
         */
        override fun createFromParcel(parcel: Parcel): XSellHotelCardData {
            return XSellHotelCardData(
                    whiteOfferString = parcel.readString(),
                    homescreenString = parcel.readString(),
                    hotelResponse = if (parcel.readInt() == 0) null else parcelableCreator<XSellHotelResponse>().createFromParcel(parcel),
                    offerString = parcel.readString(),
                    ctaString = parcel.readString()
            )
        }

        /**
         * Every entry in the new array starts as null.
         */
        override fun newArray(size: Int): Array<XSellHotelCardData?> {
            return arrayOfNulls(size)
        }
    }
}
