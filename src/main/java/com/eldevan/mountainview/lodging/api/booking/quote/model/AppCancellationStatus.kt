/*
 * Models a quote's cancellation status as a sealed, parcelable type. Available carries the cutoff
 * time, Unavailable carries no data, and Unknown keeps the raw JSON element.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime

@SealedClassSerializable
@SerializedClassName
internal sealed class AppCancellationStatus : Parcelable {

    @Parcelize
    @SerializedClassName
    internal data class Available(
        @SerializedName("cancellableBefore")
        val cancellableBefore: DateTime,
    ) : AppCancellationStatus()

    @Parcelize
    @SerializedClassName
    internal object Unavailable : AppCancellationStatus()

    /**
     * Unknown has no SerializedClassName annotation and holds a raw JsonElement, which
     * JsonElementParceler parcels.
     */
    @Parcelize
    internal data class Unknown(@TypeParceler<JsonElement, JsonElementParceler> val value: JsonElement) : AppCancellationStatus()

}
