/*
 * Builds the overview screen models for one destination from an overview response and its market
 * data. create pairs each overview emission with the latest market value, wraps the response in an
 * InformationRepository, and picks the Dated or Dateless subclass from the kind of repository
 * returned. Backing keeps the repository, response and market, and resolves the response's
 * references (highlighted hotel, display collections, collection groups) through that repository.
 * Each subclass turns those backings into typed child view models once, when it is constructed,
 * while the shared getters read straight from the backing.
 */
package com.eldevan.mountainview.hotels.viewmodels

import com.eldevan.mountainview.hotels.HotelsStore
import com.eldevan.mountainview.hotels.models.AppOverviewResponse
import com.eldevan.mountainview.hotels.models.AppReference
import com.eldevan.mountainview.hotels.models.DatedHotelPrice
import com.eldevan.mountainview.hotels.models.DatelessHotelPrice
import com.eldevan.mountainview.hotels.models.HotelCollection
import com.eldevan.mountainview.hotels.models.HotelPrice
import com.eldevan.mountainview.hotels.models.MarketData
import com.eldevan.mountainview.hotels.models.TitleBody
import com.eldevan.mountainview.hotels.models.TravelDates
import rx.Observable

sealed class OverviewViewModel {

    /**
     * Price ties the repository and every backing built from it to one price kind, so dated and
     * dateless data never mix. Its getters are recomputed on each access; nothing is cached here.
     */
    class Backing<Price: HotelPrice>(
            repo: InformationRepository.Backing<Price>,
            val overviewResponse: AppOverviewResponse,
            val market: MarketData?
    ) {
        val repo: InformationRepository.Backing<Price> = repo

        /**
         * Yields null when the response has no highlighted entry, or when the repository cannot
         * find either the hotel or the price it refers to.
         */
        val highlightedBacking: PricedHotelViewModel.Backing<Price>?
            get() {
                val highlighted = overviewResponse.highlighted ?: return null
                val hotel = repo.hotel(highlighted.hotel.hotel)
                val price = repo.price(highlighted.hotel.priceKey)
                if (hotel != null && price != null) {
                    return PricedHotelViewModel.Backing(repo, hotel, price, highlighted.hotel.quoteId)
                }
                else
                    return null
            }
        val highlightedCopy: TitleBody?
            get() = overviewResponse.highlighted?.copy

        /**
         * Keeps the response's display order. Group references and collections the repository
         * cannot resolve are dropped, and only HotelGrid-styled collections pass the filter.
         */
        val hotelGridCollectionBackings: List<CollectionViewModel.Backing<Price>>
            get() = overviewResponse.display

                    .mapNotNull {
                        when (it) {
                            is AppReference.CollectionReference -> repo.collectionBacking(it.id)
                            else -> null
                        }
                    }
                    .filter { it.collection.marketDisplayStyle == HotelCollection.CollectionDisplayStyle.HotelGrid }

        /**
         * Resolves the same display list again as the grid getter, keeping only
         * CollectionHero-styled collections, so a collection with any other style lands in neither
         * list.
         */
        val heroCollectionBackings: List<CollectionViewModel.Backing<Price>>
            get() = overviewResponse.display
                    .mapNotNull {
                        when (it) {
                            is AppReference.CollectionReference -> repo.collectionBacking(it.id)
                            else -> null
                        }
                    }
                    .filter { it.collection.marketDisplayStyle == HotelCollection.CollectionDisplayStyle.CollectionHero }

        /**
         * Keeps only group references, in display order, and drops any the repository returns null
         * for.
         */
        val collectionGroupsBacking: List<CollectionGroupViewModel.Backing<Price>>
            get()  = overviewResponse.display
                    .mapNotNull {
                        when (it) {
                            is AppReference.GroupReference -> repo.collectionGroupBacking(it.id)
                            else -> null
                        }
                    }
    }

    fun getRoot(): RootViewModel = backing.repo.root
    fun getMarket(): MarketData? = backing.market
    /**
     * Builds a new PricingSummaryViewModel on every call, or returns null when the response has no
     * pricing summary.
     */
    fun getPricingSummary(): PricingSummaryViewModel? = backing.overviewResponse.pricingSummary?.let { PricingSummaryViewModel(it) }

    abstract val backing: Backing<out HotelPrice>
    abstract val highlighted: HighlightedHotel?
    abstract val hotelGridCollections: List<CollectionViewModel>
    abstract val collectionGroups: List<CollectionGroupViewModel>
    abstract val heroCollections: List<CollectionViewModel>

    companion object {

        fun create(hotelsStore: HotelsStore,
                   destination: String,
                   dates: TravelDates.RoundTrip?): Observable<OverviewViewModel> {
            // The market found for this destination, which may be null when the lookup finds none.
            val destinationMarket = hotelsStore.getMarkets()
                    .latest
                    .map { it.market(destination) }

            // the chosen travel dates are passed on, null when none were chosen
            return hotelsStore.getOverview(destination = destination, dates = dates)
                    .withLatestFrom(destinationMarket) { response, market ->
                        Pair(response, market)
                    }
                    .map { (response, market) ->
                        val model = RootViewModel(destination, dates)
                        val repository = InformationRepository.create(model, response)
                        // The repository kind alone decides whether the screen is Dated or
                        // Dateless, not whether dates were passed in.
                        return@map when (repository) {
                            is InformationRepository.Dated ->
                                Dated(OverviewViewModel.Backing(repository.backing, response, market))
                            is InformationRepository.Dateless ->
                                Dateless(OverviewViewModel.Backing(repository.backing, response, market))
                        }
                    }
        }
    }

    /**
     * Every property is computed once, at construction, from the backing's getters, so a new
     * response needs a new instance.
     */
    data class Dated(override val backing: Backing<DatedHotelPrice>): OverviewViewModel() {
        /**
         * return@let null makes highlighted null when the copy is missing, even though the hotel
         * and price resolved.
         */
        override val highlighted = backing.highlightedBacking?.let {
            HighlightedHotel(PricedHotelViewModel.Dated(it), backing.highlightedCopy ?: return@let null)
        }
        override val hotelGridCollections: List<CollectionViewModel.Dated> = backing.hotelGridCollectionBackings.map { CollectionViewModel.Dated(it) }
        override val collectionGroups: List<CollectionGroupViewModel.Dated> = backing.collectionGroupsBacking.map { CollectionGroupViewModel.Dated(it) }
        override val heroCollections: List<CollectionViewModel.Dated> = backing.heroCollectionBackings.map { CollectionViewModel.Dated(it) }
    }
    data class Dateless(override val backing: Backing<DatelessHotelPrice>): OverviewViewModel() {
        override val highlighted = backing.highlightedBacking?.let {
            HighlightedHotel(PricedHotelViewModel.Dateless(it), backing.highlightedCopy ?: return@let null)
        }
        override val hotelGridCollections: List<CollectionViewModel.Dateless> = backing.hotelGridCollectionBackings.map { CollectionViewModel.Dateless(it) }
        override val collectionGroups: List<CollectionGroupViewModel.Dateless> = backing.collectionGroupsBacking.map { CollectionGroupViewModel.Dateless(it) }
        override val heroCollections: List<CollectionViewModel.Dateless> = backing.heroCollectionBackings.map { CollectionViewModel.Dateless(it) }
    }
}
