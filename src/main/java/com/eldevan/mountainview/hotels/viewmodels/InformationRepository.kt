/*
 * Builds an in-memory lookup over the prices, hotels, collections and collection groups carried by
 * either a collection response or an overview response. Each create picks the Dated or Dateless
 * variant from the response's subtype and hands its lists to Backing, which indexes each list once
 * into a map by key. Callers then look items up by string key. Collection and group lookups wrap
 * the found model in a view-model Backing that holds this Backing, so those view models resolve
 * their hotels and prices through the same maps.
 */
package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.hotels.models.AppOverviewResponse
import com.eldevan.mountainview.hotels.models.CollectionGroup
import com.eldevan.mountainview.hotels.models.DatedHotelPrice
import com.eldevan.mountainview.hotels.models.DatelessHotelPrice
import com.eldevan.mountainview.hotels.models.GetCollectionResponse
import com.eldevan.mountainview.hotels.models.Hotel
import com.eldevan.mountainview.hotels.models.HotelCollection
import com.eldevan.mountainview.hotels.models.HotelPrice

sealed class InformationRepository {
    /**
     * Declared with out so code can read either variant's backing as giving prices of the common
     * HotelPrice type.
     */
    abstract val backing: Backing<out HotelPrice>

    data class Dated(override val backing: Backing<DatedHotelPrice>) : InformationRepository()
    data class Dateless(override val backing: Backing<DatelessHotelPrice>) : InformationRepository()

    /**
     * The maps are built once at construction and are never changed afterwards, so every lookup
     * reads the same snapshot of the response.
     */
    class Backing<Price : HotelPrice>(
        val root: RootViewModel,
        prices: List<Price>,
        hotels: List<Hotel>,
        collections: List<HotelCollection>,
        collectionGroups: List<CollectionGroup>
    ) {
        // On duplicate keys the last entry wins
        private val prices = prices.groupBy { it.priceKey }
            .mapValues { it.value.last() }
        private val hotels = hotels.groupBy { it.id }
            .mapValues { it.value.last() }
        private val collections = collections.groupBy { it.id }
            .mapValues { it.value.last() }
        private val collectionGroups = collectionGroups.groupBy { it.id }
            .mapValues { it.value.last() }

        // Returns null when no price has that priceKey.
        fun price(key: String) = prices[key]
        fun hotel(key: String) = hotels[key]
        // Builds a new CollectionViewModel.Backing on each call, with this Backing as its source;
        // returns null for an unknown collection id.
        fun collectionBacking(key: String) = collections[key]?.let { CollectionViewModel.Backing(this, it) }
        // Resolves the response's primary collection id against these maps, so a primary id
        // missing from the collections list yields null.
        fun collectionBacking(getCollectionResponse: GetCollectionResponse) =
            collectionBacking(getCollectionResponse.primaryCollectionId)

        // Same pattern as collectionBacking, applied to collection groups: a fresh wrapper on each
        // call, or null when the id is unknown.
        fun collectionGroupBacking(key: String) = collectionGroups[key]?.let { CollectionGroupViewModel.Backing(this, it) }
    }

    companion object {
        /**
         * The when covers both response subtypes, so a Dated response always becomes a Dated
         * repository and a Dateless one a Dateless repository.
         */
        fun create(root: RootViewModel, getCollectionResponse: GetCollectionResponse): InformationRepository {
            return when (getCollectionResponse) {
                is GetCollectionResponse.Dated -> Dated(
                    Backing(
                        root,
                        getCollectionResponse.prices,
                        getCollectionResponse.hotels,
                        getCollectionResponse.collections,
                        getCollectionResponse.groups
                    )
                )
                is GetCollectionResponse.Dateless -> Dateless(
                    Backing(
                        root = root,
                        prices = getCollectionResponse.prices,
                        hotels = getCollectionResponse.hotels,
                        collections = getCollectionResponse.collections,
                        collectionGroups = getCollectionResponse.groups
                    )
                )
            }
        }

        /**
         * Mirrors the collection-response factory for overview responses; the response's groups
         * list is passed as collectionGroups.
         */
        fun create(root: RootViewModel, overviewResponse: AppOverviewResponse): InformationRepository {
            return when(overviewResponse) {
                is AppOverviewResponse.DatedOverview -> Dated(
                    Backing(
                        root,
                        overviewResponse.prices,
                        overviewResponse.hotels,
                        overviewResponse.collections,
                        overviewResponse.groups
                    )
                )
                is AppOverviewResponse.DatelessOverview -> Dateless(
                    Backing(
                        root = root,
                        prices = overviewResponse.prices,
                        hotels = overviewResponse.hotels,
                        collections = overviewResponse.collections,
                        collectionGroups = overviewResponse.groups
                    )
                )
            }
        }
    }
}
