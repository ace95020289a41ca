/*
 * Declares how flight search results are fetched as sorted outbound and inbound lists, along with
 * the data types that make up each result. Every request returns an Observable of LoadableData,
 * which carries either a FlightListResponse, the FlightSearchRunnerParams or a Throwable. An
 * inbound list needs the Fare.Id of an outbound fare, so an outbound choice comes first. Each row
 * is a SliceData, which exposes its sort keys through the Sortable interface as a Sorts value.
 */
package com.eldevan.air.search

import com.eldevan.air.models.Airline
import com.eldevan.air.models.Place
import com.eldevan.air.models.Segment
import com.eldevan.air.models.Slice
import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PromotionDetail
import com.eldevan.air.models.shopping.ShelfRating
import com.eldevan.air.search.SearchFlightsManager.FlightProvider.FlightSearchRunnerParams
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.models.Recommendations
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.instrumentation.DefaultInstrumentationHolder
import com.eldevan.instrumentation.InstrumentationHolder
import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.Trackable

import io.reactivex.Observable

import java.math.BigDecimal

import org.joda.time.Duration
import org.joda.time.LocalDateTime

/**
 * Each convenience overload passes its single sort as both the default sort and the requested
 * sort. The other overloads accept a nullable requested sort alongside a required default.
 */
interface SortedFlightsManager {

    /**
     * Uses [sort] both as the default sort and as the requested sort.
     */
    fun getSortedOutboundFlightsList(
        sort: Sort,
        filters: Filters,
        removeHiddenRows: Boolean = false
    ): Observable<LoadableData<FlightSearchRunnerParams, FlightListResponse, Throwable>> = getSortedOutboundFlightsList(sort, sort, filters, removeHiddenRows)

    /**
     * @param sort: the kind of sort we want
     * @param filters: the filters to apply
     */
    fun getSortedOutboundFlightsList(
        defaultSort: Sort,
        sort: Sort?,
        filters: Filters,
        removeHiddenRows: Boolean = false
    ): Observable<LoadableData<FlightSearchRunnerParams, FlightListResponse, Throwable>>

    /**
     * Passes sort twice, so the default and requested sort are the same. outboundFareId ties the
     * inbound list to an outbound fare already picked.
     */
    fun getSortedInboundFlightsList(
        sort: Sort,
        outboundFareId: Fare.Id,
        filters: Filters,
        removeHiddenRows: Boolean = false
    ): Observable<LoadableData<FlightSearchRunnerParams, FlightListResponse, Throwable>> = getSortedInboundFlightsList(sort, sort, outboundFareId, filters, removeHiddenRows)

    /**
     * @param sort: the kind of sort we want
     * @param filters: the filters to apply
     */
    fun getSortedInboundFlightsList(
        defaultSort: Sort,
        sort: Sort?,
        outboundFareId: Fare.Id,
        filters: Filters,
        removeHiddenRows: Boolean = false
    ): Observable<LoadableData<FlightSearchRunnerParams, FlightListResponse, Throwable>>


    /**
     * One row of results, tying a slice to its fare, shelf rating, tags and upgrade options. Its
     * sort keys come from the Sortable contract.
     */
    data class SliceData(
        val slice: Slice,
        val shelfRating: ShelfRating,
        val fare: Fare,
        override val sorts: Sorts,
        val informationTags: Collection<InformationTag>,
        val recommendations: Recommendations?,
        val upgradePricing: List<UpgradePricing>,
        val flightOptionTrackable: Trackable,
        val isRowHidden: Boolean,
        val isExclusiveFare: Boolean,
        val promotionDetail: PromotionDetail?,
        val segments: List<Segment>,
        val upgradeDisplayCount: Int,
        val tripId: String?,
        val flashSaleDiscount: String?
    ) : Sortable

    /**
     * Recommended has no matching field in Sorts. Price, DepartureTime, ArrivalTime, Stops and
     * Duration each have a matching field. layoverDuration has no matching entry here.
     */
    enum class Sort {
        Recommended,
        Price,
        DepartureTime,
        ArrivalTime,
        Stops,
        Duration
    }

    /**
     * Departure and arrival times are held as Long, while the two durations use Joda Duration.
     */
    data class Sorts(
        val price: BigDecimal,
        val departureTime: Long,
        val arrivalTime: Long,
        val stops: Int,
        val duration: Duration,
        val layoverDuration: Duration
    )

    /**
     * Lets any row type expose its Sorts, so ordering code needs only this interface.
     */
    interface Sortable {
        val sorts: Sorts
    }

    /**
     * Lists the choices a response offers for filtering. Price and DurationData pair a display
     * string with the value it stands for.
     */
    data class FiltersData(
        val origin: String,
        val destination: String,
        val availableAirlines: List<Airline>,
        val availableAirportsDepartFrom: List<Place>,
        val availableAirportsArriveAt: List<Place>,
        val durations: List<DurationData>,
        val arrivalTime: List<LocalDateTime>,
        val departureTime: List<LocalDateTime>,
        val price: List<Price>,
        val layoverDuration: List<Duration>,
    ) {
        data class Price(
            val display: String,
            val price: BigDecimal
        )
        data class DurationData(
            val display: String,
            val duration: Duration
        )
    }

    /**
     * Every text field is nullable, so each one may be missing on its own.
     */
    data class VirtualInterlineData(
        val title: String?,
        val subtitle: String?,
        val continueCtaText: String?,
        val cancelCtaText: String?
    )

    /**
     * The response is instrumented through delegation to a DefaultInstrumentationHolder. That
     * holder is created once for each instance and is not part of the data class's equals or
     * hashCode. sort is nullable, matching the nullable requested sort.
     */
    data class FlightListResponse(
        val slicesData: List<SliceData>,
        val outboundSlice: Slice?,
        val minimumShelfRating: ShelfRating,
        val maximumShelfRating: ShelfRating,
        val resultsTrackingProperties: Trackable?,
        val filtersData: FiltersData,
        val takeovers: List<ContentModelData.Component.SmallTakeover>?,
        val walletToggleString: String?,
        val highestDiscountItem: Item?,
        val carrotCashBackItem: Item?,
        val virtualInterlineData: VirtualInterlineData?,
        val totalUnfilteredFlights: Int,
        val unfilteredFlightsPerShelf: Map<Int, Int>,
        val shopId: String?,
        val sort: Sort?,
        val flow: Flow?
    ): InstrumentationHolder by DefaultInstrumentationHolder()

    /**
     * Used for both highestDiscountItem and carrotCashBackItem.
     */
    data class Item(
        val image: CDNImage,
        val text: String
    )

    /**
     * textColor and backgroundColor are var and are included in equals and hashCode. Changing them
     * on a tag already held in a hash-based collection can break lookups in that collection.
     */
    data class InformationTag(
        val text: String,
        val type: Type?,
        var textColor: Int,
        var backgroundColor: Int
    ) {
        /**
         * type is nullable, so a tag may have none of these values.
         */
        enum class Type {
            ZeroDollarsChanges,
            AlgoMerchBestRefundable
        }
    }
}
