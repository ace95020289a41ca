/*
 * Turns a secret-gift inbox funnel into a stream of Intents and carries its settings across a
 * Parcel. funnelIntent gets a SecretGiftNextIntentProvider through the activity's Koin injection.
 * It passes the provider the two flags, the tracking context wrapped in
 * LodgingSearchEntryPoint.Funnel, and the URL, then adapts the result to an rx.Observable.
 * writeToParcel and CREATOR must keep the same field order: two booleans as ints, the map size and
 * its key/value pairs, then the URL.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.eldevan.funnel.FunnelSource
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.secretgift.SecretGiftNextIntentProvider
import com.eldevan.mountainview.utils.Option
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import org.koin.android.ext.android.inject
import rx.Observable

data class HotelSecretGiftFunnel(
        val forceTakeOver: Boolean,
        val fallbackToHotelsSearch: Boolean,
        val trackingContext: Map<String, String> = emptyMap(),
        val secretGiftUrl: String
) : Funnel.InboxFunnel(), Parcelable {

    override fun funnelIntent(
            context: ForwardTrackingStoreContext,
            attributionProperties: Option<JsonObject>,
            source: FunnelSource,
            isTaskRoot: Boolean
    ): Observable<Intent> {
        // Koin's by inject is lazy, so the provider is resolved only when it is first read in the
        // return statement below.
        val secretGiftNextIntentProvider by context.activity.inject<SecretGiftNextIntentProvider>()

        return secretGiftNextIntentProvider.getNextIntentForTakeover(
                context.activity,
                forceTakeOver,
                fallbackToHotelsSearch,
                LodgingSearchEntryPoint.Funnel(source, trackingContext),
                secretGiftUrl
        ).toV1Observable()
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (forceTakeOver) 1 else 0)
        parcel.writeInt(if (fallbackToHotelsSearch) 1 else 0)

        // The size goes first so createFromParcel knows how many pairs follow; two entries are
        // written as 2, k1, v1, k2, v2.
        parcel.writeInt(trackingContext.size)
        for ((key, value) in trackingContext) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(secretGiftUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelSecretGiftFunnel> {
            override fun createFromParcel(parcel: Parcel): HotelSecretGiftFunnel {

                // Reads must follow exactly the order used in writeToParcel, or every later field
                // shifts and gets the wrong value.
                val forceTakeOver = parcel.readInt() != 0
                val fallbackToHotelsSearch = parcel.readInt() != 0

                val size = parcel.readInt()
                // Entries are read as written; null strings are passed through unchecked
                @Suppress("UNCHECKED_CAST")
                val trackingContext = mutableMapOf<String?, String?>().apply {
                    // Call arguments are evaluated left to right, so each iteration reads the key
                    // before the value, matching the write order.
                    for (i in 0 until size) this[parcel.readString()] = parcel.readString()
                } as Map<String, String>

                // The !! throws a NullPointerException if the parcel holds a null URL at this
                // spot.
                val secretGiftUrl = parcel.readString()!!

                return HotelSecretGiftFunnel(forceTakeOver, fallbackToHotelsSearch, trackingContext, secretGiftUrl)
            }

            // Android calls newArray to allocate typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<HotelSecretGiftFunnel?> = arrayOfNulls(size)
        }
    }
}
