/*
 * Models one saved-item update as an item type plus one of three sealed update kinds, all
 * parcelable and named by serialized field names. Each kind carries a timestamped tag and, through
 * apply, hands itself to the matching method of a Tagged value, returning the Tagged that method
 * gives back. Refresh and Merge also carry a raw JSON value and receive the Gson instance;
 * UpToDate carries only its tag.
 */
package com.eldevan.mountainview.models.saveditem

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.DateTimeParceler
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.utils.TaggedSavedItemModels.Tagged
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import org.joda.time.DateTime

@Parcelize
@SerializedClassName
data class SavedItemResponse(
        @SerializedName("itemType") val itemType: SavedItemType,
        @SerializedName("update") val update: Response) : Parcelable {

    @Parcelize
    @SerializedClassName
    data class SavedItemTag(
            @SerializedName("timestamp") val timestamp: @WriteWith<DateTimeParceler>() DateTime) : Parcelable


    @SerializedClassName
    @SealedClassSerializable
    sealed class Response : Parcelable {
        @Parcelize
        @SerializedClassName
        data class Refresh(@SerializedName("value") val value: @WriteWith<JsonElementParceler>() JsonElement, @SerializedName("tag") val tag: SavedItemTag) : Response() {
            override fun <T> apply(gson: Gson, tagged: Tagged<T>): Tagged<T> = tagged.refresh(gson, this)
        }

        @Parcelize
        @SerializedClassName
        data class Merge(@SerializedName("value") val value: @WriteWith<JsonElementParceler>() JsonElement, @SerializedName("tag") val tag: SavedItemTag) : Response() {
            override fun <T> apply(gson: Gson, tagged: Tagged<T>): Tagged<T> = tagged.merge(gson, this)
        }

        @Parcelize
        @SerializedClassName
        data class UpToDate(@SerializedName("tag") val tag: SavedItemTag) : Response() {
            override fun <T> apply(gson: Gson, tagged: Tagged<T>): Tagged<T> = tagged.upToDate(this)
        }

        /**
         * Being abstract in a sealed class, apply must be overridden by every kind, so each
         * response routes itself to exactly one Tagged method.
         */
        abstract fun <T> apply(gson: Gson, tagged: Tagged<T>): Tagged<T>
    }
}
