/*
 * Builds collection view models from a GetCollectionResponse and exposes their hotels and lowest
 * price. The create function builds a RootViewModel, with round-trip dates only for dated
 * responses, then an InformationRepository. The repository's kind picks the subclass. Each Backing
 * looks up every upsell's hotel and price through the repo, and the subclasses wrap those backings
 * once when they are created.
 */
package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.hotels.models.DatedHotelPrice
import com.eldevan.mountainview.hotels.models.DatelessHotelPrice
import com.eldevan.mountainview.hotels.models.GetCollectionResponse
import com.eldevan.mountainview.hotels.models.HotelCollection
import com.eldevan.mountainview.hotels.models.HotelPrice
import com.eldevan.mountainview.hotels.models.ScaledImages
import com.eldevan.mountainview.hotels.models.TitleBody

sealed class CollectionViewModel {

    abstract val backing: Backing<out HotelPrice>

    abstract val hotels: List<PricedHotelViewModel>

    val icon: ScaledImages get() = backing.collection.icon

    val copy: TitleBody get() = backing.collection.copy

    /**
     * Takes the smallest price by value among resolved hotels, so values 120 and 90 give a view
     * model for 90. The result is null when no hotel resolves.
     */
    val price get() = backing.hotelBackings
            .map { it.price.price }
            .minBy { it.value }
            ?.let { CollectionPriceViewModel(it) }

    companion object {
        fun create(destination: String, response: GetCollectionResponse): CollectionViewModel {

            val rootViewModel = when (response) {

                is GetCollectionResponse.Dated -> {
                    RootViewModel(destination, response.dates.roundTripDates)
                }

                is GetCollectionResponse.Dateless -> {
                    RootViewModel(destination, null)
                }

            }

            val repository = InformationRepository.create(rootViewModel, response)

            // The repository's variant, not the response's, decides the subclass. The !! throws if
            // the repository cannot resolve the response's collection.
            return when (repository) {

                is InformationRepository.Dateless -> {
                    val collectionBacking = repository.backing.collectionBacking(response)!!
                    CollectionViewModel.Dateless(collectionBacking)
                }

                is InformationRepository.Dated -> {
                    val collectionBacking = repository.backing.collectionBacking(response)!!
                    CollectionViewModel.Dated(collectionBacking)
                }

            }

        }
    }

    class Backing<Price : HotelPrice>(
            val repo: InformationRepository.Backing<Price>,
            val collection: HotelCollection
    ) {

        /**
         * Recomputed on every read, and each read repeats the repo lookups.
         */
        val hotelBackings: List<PricedHotelViewModel.Backing<Price>>
            get() = collection.hotels.mapNotNull { upsell ->
                val hotel = repo.hotel(upsell.hotel)
                val price = repo.price(upsell.priceKey)
                // An upsell whose hotel or price is missing from the repo is skipped, not failed.
                return@mapNotNull if (hotel == null || price == null) {
                    null
                } else {
                    PricedHotelViewModel.Backing(repo, hotel, price, upsell.quoteId)
                }
            }

    }

    data class Dateless(
            override val backing: Backing<DatelessHotelPrice>
    ) : CollectionViewModel() {

        /**
         * Wrapped once when the object is created, while data-class equality depends only on
         * backing.
         */
        override val hotels = backing.hotelBackings.map { PricedHotelViewModel.Dateless (it) }

    }

    data class Dated(
            override val backing: Backing<DatedHotelPrice>
    ) : CollectionViewModel() {

        override val hotels = backing.hotelBackings.map { PricedHotelViewModel.Dated(it) }

    }

}
