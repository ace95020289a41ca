/*
 * Wraps lists of saved items together with the tag of the response that produced them, and turns
 * each kind of saved-item response into a new wrapped list. TaggedList holds the shared flow:
 * upToDate keeps the items under the new tag, refresh replaces them with items parsed from the
 * response JSON, and merge parses the updates and combines them with the current items. Each
 * subclass supplies its own Gson parse, its keyed merge rule and a constructor for its own type,
 * so results are new instances and the receiver is left unchanged.
 */
package com.eldevan.mountainview.utils

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.eldevan.air.api.data.AirportStation
import com.eldevan.air.api.data.Carrier
import com.eldevan.air.api.data.Link
import com.eldevan.api.data.Region
import com.eldevan.mountainview.models.saveditem.SavedItemResponse
import com.eldevan.mountainview.models.saveditem.SavedItemState
import kotlinx.parcelize.Parcelize

class TaggedSavedItemModels {

    /**
     * Each operation returns a replacement wrapper, so callers must keep the returned value.
     */
    interface Tagged<T> : Parcelable {
        fun upToDate(upToDate: SavedItemResponse.Response.UpToDate): Tagged<T>

        fun refresh(gson: Gson, refresh: SavedItemResponse.Response.Refresh): Tagged<T>

        fun merge(gson: Gson, merge: SavedItemResponse.Response.Merge): Tagged<T>

        fun savedItemState(): SavedItemState
    }

    @Parcelize
    data class TaggedAirports(override val tag: SavedItemResponse.SavedItemTag?,
                              override val value: List<AirportStation>)
        : TaggedSavedItemModels.TaggedList<AirportStation>(tag, value) {

        override fun read(gson: Gson, json: JsonElement): List<AirportStation> {
            // The anonymous TypeToken subclass keeps the generic List<AirportStation> type at
            // runtime, so Gson builds AirportStation elements rather than untyped maps.
            return gson.fromJson(json, object : TypeToken<List<AirportStation>>() {}.type)
        }

        override fun mergeUpdates(items: List<AirportStation>, updates: List<AirportStation>): List<AirportStation> {
            // Null codes are left out of the set, so existing airports whose code is null never
            // match and are always kept; for example, items [A:"X", B:"Y"] and updates [C:"Y"]
            // give [C, A].
            val newCodes = updates.mapNotNull { it.code }.toSet()
            return updates + items.filterNot { newCodes.contains(it.code) }
        }

        override fun make(tag: SavedItemResponse.SavedItemTag, items: List<AirportStation>): TaggedList<AirportStation> {
            return TaggedAirports(tag, items)
        }
    }

    @Parcelize
    data class TaggedCarriers(override val tag: SavedItemResponse.SavedItemTag?,
                              override val value: List<Carrier>)
        : TaggedList<Carrier>(tag, value) {

        override fun read(gson: Gson, json: JsonElement): List<Carrier> {
            return gson.fromJson(json, object : TypeToken<List<Carrier>>() {}.type)
        }

        override fun mergeUpdates(items: List<Carrier>, updates: List<Carrier>): List<Carrier> {
            val newCodes = updates.mapNotNull { it.code }.toSet()
            // The destructured first component of each existing Carrier is what gets compared with
            // the update codes.
            return updates + items.filterNot { (code) -> newCodes.contains(code) }
        }

        override fun make(tag: SavedItemResponse.SavedItemTag, items: List<Carrier>): TaggedList<Carrier> {
            return TaggedCarriers(tag, items)
        }
    }

    @Parcelize
    data class TaggedRegions(override val tag: SavedItemResponse.SavedItemTag?,
                              override val value: List<Region>)
        : TaggedList<Region>(tag, value) {

        override fun read(gson: Gson, json: JsonElement): List<Region> {
            return gson.fromJson(json, object : TypeToken<List<Region>>() {}.type)
        }

        override fun mergeUpdates(items: List<Region>, updates: List<Region>): List<Region> {
            val newCodes = updates.mapNotNull { it.id }.toSet()
            // Unlike the other lists, null entries among the existing regions are dropped here,
            // while the updates are kept as given.
            return updates + items.filter { it != null && !newCodes.contains(it.id) }
        }

        override fun make(tag: SavedItemResponse.SavedItemTag, items: List<Region>) : TaggedList<Region> {
            return TaggedRegions(tag, items)
        }

    }

    @Parcelize
    data class TaggedDefaultLinks(override val tag: SavedItemResponse.SavedItemTag?,
                                  override val value: List<Link>)
        : TaggedList<Link>(tag, value) {

        override fun read(gson: Gson, json: JsonElement): List<Link> {
            return gson.fromJson(json, object : TypeToken<List<Link>>() {}.type)
        }

        override fun mergeUpdates(items: List<Link>, updates: List<Link>): List<Link> {
            val newKinds = updates.mapNotNull{ it.kind }.toSet()
            // The destructured first component of each existing Link is compared with the update
            // kinds, so one update replaces every existing link of that kind.
            return updates + items.filterNot { (kind) -> newKinds.contains(kind) }
        }

        override fun make(tag: SavedItemResponse.SavedItemTag, items: List<Link>) : TaggedList<Link> {
           return TaggedDefaultLinks(tag, items)
        }

    }

    /**
     * A null tag means no response has been applied yet.
     */
    abstract class TaggedList<T>(open val tag: SavedItemResponse.SavedItemTag?,
                                 open val value: List<T>)
        : Tagged<List<T>> {

        override fun savedItemState(): SavedItemState {
            // A tag, once set, is reported as MostRecent; without one the state is Empty.
            return tag?.let { SavedItemState.MostRecent(it) } ?: SavedItemState.Empty
        }

        override fun merge(gson: Gson, merge: SavedItemResponse.Response.Merge): TaggedList<T> {
            // The response JSON is parsed first, then merged into the current items, and the
            // result takes the merge's tag.
            return make(merge.tag, mergeUpdates(value, read(gson, merge.value)))
        }

        override fun refresh(gson: Gson, refresh: SavedItemResponse.Response.Refresh): TaggedList<T> {
            // The current items are discarded entirely; only the parsed response items remain.
            return make(refresh.tag, read(gson, refresh.value))
        }

        override fun upToDate(upToDate: SavedItemResponse.Response.UpToDate): TaggedList<T> {
            // Items are kept as they are and only the tag is replaced, so a wrapper with a null
            // tag becomes MostRecent.
            return make(upToDate.tag, value)
        }

        /**
         * Each subclass returns its own type, so the result keeps the concrete parse and merge
         * rules.
         */
        abstract fun make(tag: SavedItemResponse.SavedItemTag, items: List<T>) : TaggedList<T>

        abstract fun read(gson: Gson, json: JsonElement): List<T>

        // Updates come first; existing items sharing a key with an update are dropped.
        abstract fun mergeUpdates(items: List<T>,
                                  updates: List<T>): List<T>
    }
}
