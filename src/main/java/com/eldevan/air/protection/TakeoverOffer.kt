/*
 * Carries the content of a takeover offer screen, read from JSON through the Gson field names and
 * passed between Android components as a Parcelable. The parcel format is hand-written.
 * writeToParcel emits each field in a fixed sequence, and CREATOR reads them back in exactly that
 * sequence. Reordering, adding or removing a field on one side without the other corrupts every
 * field read after it.
 */
package com.eldevan.air.protection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.level1.Illustration

data class TakeoverOffer(
    @SerializedName("illustration")
    val illustration: Illustration,

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: String,

    @SerializedName("primary")
    val primary: OfferTakeoverButton,

    @SerializedName("secondary")
    val secondary: OfferTakeoverButton,

    @SerializedName("infoScreen")
    val infoScreen: InfoScreen?,

    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The illustration is written as a generic Parcelable and read back with this class's
            // class loader, then cast to Illustration.
            writeParcelable(illustration as Parcelable, flags)
            writeString(title)
            writeString(subtitle)
            primary.writeToParcel(out, flags)
            secondary.writeToParcel(out, flags)
            // A 1 or 0 presence flag goes before the optional info screen, so the reader knows
            // whether an InfoScreen follows.
            infoScreen.also {
                writeInt(if (it != null) 1 else 0)
                if (it != null) it.writeToParcel(out, flags)
            }
            // Tracking properties are written last, and JsonElementParceler.create reads them as
            // the last field.
            with(JsonElementParceler) { trackingProperties.write(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TakeoverOffer> {
            override fun createFromParcel(source: Parcel): TakeoverOffer = TakeoverOffer(
                source.readParcelable<Parcelable>(TakeoverOffer::class.java.classLoader) as Illustration,
                source.readString()!!,
                source.readString()!!,
                parcelableCreator<OfferTakeoverButton>().createFromParcel(source),
                parcelableCreator<OfferTakeoverButton>().createFromParcel(source),
                when (source.readInt()) {
                    // Flag 0 gives null; any other value reads an InfoScreen from the parcel.
                    0 -> null
                    else -> parcelableCreator<InfoScreen>().createFromParcel(source)
                },
                JsonElementParceler.create(source)
            )

            override fun newArray(size: Int): Array<TakeoverOffer?> = arrayOfNulls(size)
        }
    }
}
