/*
 * Converts between API types in this package and the air.models types: purchase recommendations,
 * passenger types and counts, routes, trip filters, alert keys, promotions and flight-list tags.
 * Trip filters are the main two-way path. The API side is a tree of AndFilter nodes over single
 * flags, which combine and flatten take apart and rebuild, while the model side holds one optional
 * layover flag and one optional fare flag. toApiTripFilter builds the tree from the flags, and
 * toTripFilter searches the tree to get the flags back. Route and search-param conversion need a
 * region map keyed by Region.Id and throw when an id is absent.
 */
package com.eldevan.air.api

import com.eldevan.air.api.TripFilter.NoFilter
import com.eldevan.air.api.TripFilter.NoLowCostCarrierFilter
import com.eldevan.air.api.TripFilter.NonStopFilter
import com.eldevan.air.api.TripFilter.ShortLayoverFilter
import com.eldevan.air.api.data.asPlace
import com.eldevan.air.api.solutions.FlightListTags
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.PassengerType
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter.FareFilter
import com.eldevan.air.models.TripFilter.LayoverFilter
import com.eldevan.air.models.shopping.InformationTag
import com.eldevan.air.models.shopping.PromotionDetail
import com.eldevan.api.data.Region
import com.eldevan.api.data.getRegionType
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.toManagerModel

fun PurchaseRecommendation.asManagerModel() = when (this) {
    PurchaseRecommendation.Buy -> com.eldevan.air.models.prediction.PurchaseRecommendation.Buy
    PurchaseRecommendation.Wait -> com.eldevan.air.models.prediction.PurchaseRecommendation.Wait
}

/**
 * Searches nested AndFilter nodes depth-first and returns the first layover flag in iteration
 * order, so a tree holding both NonStopFilter and ShortLayoverFilter yields whichever comes first.
 */
private fun findLayoverFilter(filter: TripFilter): LayoverFilter? =
    when (filter) {
        is TripFilter.AndFilter -> filter.filters.mapNotNull { findLayoverFilter(it) }
            .firstOrNull()
        NonStopFilter -> LayoverFilter.ExcludeLayovers
        ShortLayoverFilter -> LayoverFilter.AllowShortLayovers
        NoFilter, NoLowCostCarrierFilter -> null
    }

/**
 * Uses the same depth-first search as findLayoverFilter, but for the fare flag, which only
 * NoLowCostCarrierFilter produces.
 */
private fun findLccFilter(filter: TripFilter): FareFilter? =
    when (filter) {
        is TripFilter.AndFilter -> filter.filters.mapNotNull { findLccFilter(it) }
            .firstOrNull()
        NoLowCostCarrierFilter -> FareFilter.ExcludeBasicFares
        NoFilter, NonStopFilter, ShortLayoverFilter -> null
    }

fun combine(vararg filters: TripFilter): TripFilter = combine(filters.toList())

/**
 * Flattens every input, drops NoFilter and removes duplicates through a sorted set. Example:
 * NonStopFilter plus AndFilter(NonStopFilter, NoLowCostCarrierFilter) flattens to three leaves,
 * collapses to two and returns an AndFilter. A single survivor is returned unwrapped, and no
 * survivors give NoFilter.
 */
fun combine(filters: Iterable<TripFilter>): TripFilter {
    val filterSet = filters.flatMap { it.flatten() }.toSortedSet()
    return when (filterSet.size) {
        0 -> NoFilter
        1 -> filterSet.first()
        else -> TripFilter.AndFilter(filterSet)
    }
}

/**
 * Returns only leaf flags, recursing through AndFilter nodes at any depth; NoFilter contributes
 * nothing.
 */
fun TripFilter.flatten(): List<TripFilter> =
    when (this) {
        is NoFilter -> emptyList()
        is TripFilter.AndFilter -> filters.toList().flatMap { it.flatten() }
        NoLowCostCarrierFilter, NonStopFilter, ShortLayoverFilter -> listOf(this)
    }

fun AppPassengerType.getPassengerType() = when (this) {
    AppPassengerType.Adult -> PassengerType.Adult
    AppPassengerType.Child -> PassengerType.Child
    AppPassengerType.SeatedInfant -> PassengerType.SeatedInfant
    AppPassengerType.LapInfant -> PassengerType.LapInfant
}

fun Map<Region.Id, Region>.route(origin: Region.Id, destination: Region.Id): Route {
    // Throws RegionNotFoundException when the map lacks the id or the place conversion yields
    // null.
    val originRegion = this[origin]?.asPlace() ?: throw RegionNotFoundException(origin.toString())
    val destinationRegion = this[destination]?.asPlace() ?: throw RegionNotFoundException(destination.toString())
    return Route(originRegion, destinationRegion)
}

fun Route.toAirportRegionRoute(): com.eldevan.api.route.Route =
    com.eldevan.api.route.Route(
        Region.Id(origin.code, origin.regionType.getRegionType()),
        Region.Id(destination.code, destination.regionType.getRegionType())
    )

/**
 * Puts only nonzero counts in the map, so two adults and nothing else give a single Adult entry of
 * 2.
 */
fun TravelersCount.toApiPassengers() =
    buildMap<AppPassengerType, Int> {
        adults.takeIf { it != 0 }?.let { put(AppPassengerType.Adult, it) }
        children.takeIf { it != 0 }?.let { put(AppPassengerType.Child, it) }
        infantsInSeat.takeIf { it != 0 }?.let { put(AppPassengerType.SeatedInfant, it) }
        infantsOnLap.takeIf { it != 0 }?.let { put(AppPassengerType.LapInfant, it) }
    }

/**
 * Works as the inverse of toTripFilter: each set flag becomes one leaf filter, and when neither
 * flag is set combine returns NoFilter.
 */
fun com.eldevan.air.models.TripFilter.toApiTripFilter() =
    combine(
        listOfNotNull(
            layoverFilter?.let { layoverFlag ->
                when (layoverFlag) {
                    LayoverFilter.ExcludeLayovers -> NonStopFilter
                    LayoverFilter.AllowShortLayovers -> ShortLayoverFilter
                }
            },
            fareFilter?.let { fareFlag ->
                when (fareFlag) {
                    FareFilter.ExcludeBasicFares -> NoLowCostCarrierFilter
                }
            }
        )
    )

fun TravelersCount.toAppPassengers() =
    AppPassengers(adults = adults, children = children, seatedInfants = infantsInSeat, lapInfant = infantsOnLap)

fun AppPassengers.toTravelersCount() =
    TravelersCount(adults = adults, children = children, infantsInSeat = seatedInfants, infantsOnLap = lapInfant)

fun AlertGroupingKey.toSearchParams(regions: Map<Region.Id, Region>, travelersCount: TravelersCount = TravelersCount()): FlightSearchParams {
    // The initializer reads the receiver's filter property; the local name shadows it only after
    // this line.
    val filter = filter.toTripFilter()
    val route = with(grouping.route) { regions.route(origin, destination) }
    // A null return date produces a one-way search.
    val travelDates = grouping.returnDate
        ?.let { TravelDates.RoundTrip(departure = grouping.departureDate, `return` = it) }
        ?: TravelDates.OneWay(departure = grouping.departureDate)
    return FlightSearchParams(
        tripFilter = filter,
        route = route,
        travelDates = travelDates,
        passengers = travelersCount
    )
}

/**
 * Runs both searches over the same tree so that one API filter fills both model flags.
 */
fun TripFilter.toTripFilter() = com.eldevan.air.models.TripFilter(findLayoverFilter(this), findLccFilter(this))

/**
 * A null detail maps to null, and null badges stay null rather than becoming an empty list.
 */
fun com.eldevan.air.api.solutions.PromotionDetail?.asManagerModel(): PromotionDetail? =
    this?.let { detail ->
        PromotionDetail(
            pinnedIndex = detail.pinnedIndex,
            promotionNotice = detail.promotionNotice,
            promotionBadges = detail.promotionBadges?.map(ContentModelData.Component.Badge::toManagerModel),
            promotionId = detail.promotionId,
            opaqueTrackingData = detail.opaqueTrackingData
        )
    }

fun FlightListTags.TagColor.asManagerModel() = InformationTag.Color(
    red = red,
    green = green,
    blue = blue,
    alpha = alpha
)

private fun FlightListTags.TagType.asManagerModel() = when (this) {
    FlightListTags.TagType.ZeroDollarsChanges -> InformationTag.Type.ZeroDollarsChanges
    FlightListTags.TagType.AlgoMerchBestRefundable -> InformationTag.Type.AlgoMerchBestRefundable
    FlightListTags.TagType.Unknown -> InformationTag.Type.Unknown
}

fun FlightListTags.Tag.asManagerModel() = InformationTag(
    text = text,
    type = type.asManagerModel(),
    textColor = textColor.asManagerModel()
)
