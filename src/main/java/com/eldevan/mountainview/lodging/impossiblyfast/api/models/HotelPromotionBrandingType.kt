/*
 * Models a hotel promotion's branding as a closed set of parcelable variants: a generic style that
 * carries two colors, two fixed styles without fields, and a fallback variant that keeps the raw
 * JSON element so values outside the known set still parse and survive parceling.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import android.os.Parcelable

import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@SealedClassSerializable
sealed class HotelPromotionBrandingType : Parcelable {

    /**
     * Both colors are kept as plain strings; nothing here checks their format.
     */
    @SerializedClassName
    @Parcelize
    data class Generic(val textColor: String, val badgeColor: String) : HotelPromotionBrandingType()

    /**
     * Stars and ZeroBranding are singletons with no fields, so every instance of each compares
     * equal.
     */
    @SerializedClassName
    @Parcelize
    object Stars : HotelPromotionBrandingType()

    @SerializedClassName
    @Parcelize
    object ZeroBranding : HotelPromotionBrandingType()

    /** Unknown values are marked as Unknown object.  */
    @Parcelize
    data class Unknown(val value: @WriteWith<JsonElementParceler> JsonElement) :
            HotelPromotionBrandingType()
}
