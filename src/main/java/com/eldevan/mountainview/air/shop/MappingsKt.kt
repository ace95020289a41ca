/*
 * Converts solutions and prediction responses from the air API into the models that the flight
 * search, sorting and fare detail managers consume. The outbound and inbound builders group flight
 * options by slice and promotion, and key each group by fare id. They then hand the groups to
 * asSliceDataList, which joins them with the slice and fare maps to build one SliceData per
 * option. The fare detail builders find the trip option that matches a trip and fare id, then
 * build a FareDetail for its fare and for its first upgrade, using toTripRestrictions and
 * toFareDetailsPricing for the per-slice rules and totals. Smaller helpers pull takeovers,
 * announcements and forecast copy out of sealed responses.
 */
package com.eldevan.mountainview.air.shop

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.eldevan.air.api.asManagerModel
import com.eldevan.air.api.prediction.PredictionCopy
import com.eldevan.air.api.prediction.PredictionResponse
import com.eldevan.air.api.prediction.SolutionsResponse
import com.eldevan.air.api.solutions.AlternativeDrawerPricing
import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.api.solutions.Recommendations
import com.eldevan.air.api.solutions.Slice
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.solutions.VirtualInterliningShelf
import com.eldevan.air.api.solutions.asFare
import com.eldevan.air.api.solutions.discount
import com.eldevan.air.api.solutions.fareMap
import com.eldevan.air.api.solutions.getShelfRating
import com.eldevan.air.api.solutions.managerDiscount
import com.eldevan.air.api.solutions.sliceMap
import com.eldevan.air.api.solutions.toSegments
import com.eldevan.air.api.solutions.toSlice
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.TripType
import com.eldevan.air.models.UpgradePricing
import com.eldevan.air.models.restriction.SliceRestrictions
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.InformationTag
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.vi.isVirtualInterline
import com.eldevan.air.search.FareDetailsManager
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.growth.common.api.toDomainModel
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.level1.toManagerModel
import com.eldevan.hopper_ui.api.toManagerModel
import com.eldevan.mountainview.models.forecast.AnnouncementRowResponse
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.booking.itinerary.toManagerModel
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import java.math.BigDecimal
import org.joda.time.Duration
import com.eldevan.air.api.solutions.Fare as SolutionsFare

/**
 * Builds the first-leg results list: every top-level option is treated as an outbound choice and
 * no outbound slice is set yet. The virtual interlining shelf, when given, is passed on here and
 * never in the inbound builder. Wallet string, discount items, shop id, sort and flow come
 * straight from the receiver.
 */
fun Solutions.asOutboundResponse(
        carriers: Carriers,
        regions: Regions,
        sliceMap: Map<String, Slice>,
        fareMap: Map<String, SolutionsFare>,
        showRestrictionTags: Boolean,
        flightListTakeovers: List<ContentModelData.Component.SmallTakeover>?,
        responseTrackable: Trackable,
        shelf: VirtualInterliningShelf?
): SearchFlightsManager.FlightProvider.Response {
    // Options sharing a slice and promotion detail form one group, and within a group options are
    // keyed by fare id. If two options in one group repeat a fare id, only the later one survives.
    // groupBy and associateBy keep first-appearance order, which becomes the order of the
    // resulting list.
    val grouped = options.groupBy { SliceGroupingKey(it.sliceId, it.promotionDetail) }
        .mapValues { entry -> entry.value.associateBy { option -> option.fareId } }

    // isOutbound = true makes the shelf rating and fare conversions read the outbound side of each
    // fare.
    val sliceDataList = grouped.asSliceDataList(
        carriers,
        regions,
        sliceMap,
        fareMap,
        isOutbound = true,
        showRestrictionTags = showRestrictionTags,
    )

    return SearchFlightsManager.FlightProvider.Response(
        flightsList = sliceDataList,
        outboundSlice = null,
        takeovers = flightListTakeovers,
        resultsTrackingProperties = responseTrackable,
        walletToggleString = walletToggleString,
        highestDiscountItem = highestDiscountItem?.asManagerModel(),
        carrotCashBackItem = carrotCashBackItem?.asManagerModel(),
        virtualInterlineData = shelf?.asManagerModel(),
        shopId = shopId,
        sort = sort?.asManagerModel(),
        flow = flow,
    )
}

/**
 * Maps the API sort onto the manager's sort; the when is exhaustive, so adding an API sort value
 * forces a choice here.
 */
private fun Solutions.Sort.asManagerModel(): SortedFlightsManager.Sort? = when (this) {
    Solutions.Sort.Recommended -> SortedFlightsManager.Sort.Recommended
    Solutions.Sort.Price -> SortedFlightsManager.Sort.Price
    Solutions.Sort.DepartureTime -> SortedFlightsManager.Sort.DepartureTime
    Solutions.Sort.ArrivalTime -> SortedFlightsManager.Sort.ArrivalTime
    Solutions.Sort.Stops -> SortedFlightsManager.Sort.Stops
    Solutions.Sort.Duration -> SortedFlightsManager.Sort.Duration
    // An unrecognised sort yields null, so the response carries no sort rather than a guessed one.
    Solutions.Sort.Unknown -> null
}

/**
 * Builds the second-leg list for a chosen outbound fare: fareId selects the outbound option, and
 * that option's nextOptions are the return choices shown. Takes a nullable trackable, unlike the
 * outbound builder, and always sends null virtual interline data.
 */
fun Solutions.asInboundResponse(
        carriers: Carriers,
        regions: Regions,
        sliceMap: Map<String, Slice>,
        fareMap: Map<String, SolutionsFare>,
        fareId: Fare.Id,
        showRestrictionTags: Boolean,
        flightListTakeovers: List<ContentModelData.Component.SmallTakeover>?,
        trackable: DefaultTrackable?,
): SearchFlightsManager.FlightProvider.Response {
    // Only a SliceOption has nextOptions, so a match that is a TripOption is handled the same as
    // no match.
    val option = options.find { it.fareId == fareId.value } as? FlightOption.SliceOption

    // Fallback when the fare id is not among the options: an empty list, with the receiver's
    // top-level values still filled in so takeovers and sort are kept.
    option ?: return SearchFlightsManager.FlightProvider.Response(
        flightsList = emptyList(),
        outboundSlice = null,
        takeovers = flightListTakeovers,
        resultsTrackingProperties = trackable,
        walletToggleString = walletToggleString,
        highestDiscountItem = highestDiscountItem?.asManagerModel(),
        carrotCashBackItem = carrotCashBackItem?.asManagerModel(),
        virtualInterlineData = null,
        shopId = shopId,
        sort = sort?.asManagerModel(),
        flow = flow,
    )

    // The outbound slice is looked up in the slices list, not in the sliceMap argument; a missing
    // slice gives the same empty response as above.
    val outboundSlice = slices.find { it.id == option.sliceId } ?: return SearchFlightsManager.FlightProvider.Response(
        flightsList = emptyList(),
        outboundSlice = null,
        takeovers = flightListTakeovers,
        resultsTrackingProperties = trackable,
        walletToggleString = walletToggleString,
        highestDiscountItem = highestDiscountItem?.asManagerModel(),
        carrotCashBackItem = carrotCashBackItem?.asManagerModel(),
        virtualInterlineData = null,
        shopId = shopId,
        sort = sort?.asManagerModel(),
        flow = flow,
    )

    // The return choices are grouped by slice and promotion and keyed by fare id exactly as in the
    // outbound builder, with the same later-wins rule for repeated fare ids.
    val grouped =
        option.nextOptions.groupBy { SliceGroupingKey(it.sliceId, it.promotionDetail) }.mapValues { entry ->
            entry.value.associateBy { it.fareId }
        }

    // Null when the fare id has no fare entry; it is passed on unchanged to toSlice for the
    // outbound slice.
    val parentFare = fareMap[fareId.value]

    // isOutbound = false makes each return option's rating and fare read the inbound side, while
    // outboundSlice holds the leg already chosen.
    return SearchFlightsManager.FlightProvider.Response(
        flightsList = grouped.asSliceDataList(
            carriers,
            regions,
            sliceMap,
            fareMap,
            isOutbound = false,
            showRestrictionTags = showRestrictionTags,
        ),
        outboundSlice = outboundSlice.toSlice(
            carriers.carriers,
            regions.regions,
            parentFare,
        ),
        takeovers = flightListTakeovers,
        resultsTrackingProperties = trackable,
        walletToggleString = walletToggleString,
        highestDiscountItem = highestDiscountItem?.asManagerModel(),
        carrotCashBackItem = carrotCashBackItem?.asManagerModel(),
        virtualInterlineData = null,
        shopId = shopId,
        sort = sort?.asManagerModel(),
        flow = flow,
    )
}

/**
 * Flattens the grouped options into one SliceData per option, in group order and then in fare
 * order within each group. The final flatten places each group's rows back to back.
 */
private fun Map<SliceGroupingKey, Map<String, FlightOption>>.asSliceDataList(
        carriers: Carriers,
        regions: Regions,
        sliceMap: Map<String, Slice>,
        fareMap: Map<String, SolutionsFare>,
        isOutbound: Boolean,
        showRestrictionTags: Boolean,
): List<SortedFlightsManager.SliceData> =
    mapNotNull { entry ->
        val slice = sliceMap[entry.key.sliceId] ?: return@mapNotNull null
        // A group whose slice id is absent from sliceMap is dropped whole, and an option whose
        // fare id is absent from fareMap is dropped alone; neither case raises an error. The
        // sequence is turned back into a list per group.
        entry.value.values.asSequence().mapNotNull { option ->
            val fare = fareMap[option.fareId] ?: return@mapNotNull null

            // Restriction tags of the option and of its fare, only when enabled
            val restrictionDrawerTags = if (showRestrictionTags) {
                // Option tags come before fare tags, and filterNotNull skips a missing tag list on
                // either side.
                listOf(
                    option.flightListTags?.restrictionTags,
                    fare.flightListTags?.restrictionTags,
                ).filterNotNull().flatten().map {
                    // The text colour is rebuilt from its ARGB parts. The background is the same
                    // colour with its alpha replaced by (255 * 0.15).toInt(), which truncates
                    // 38.25 to 38, giving a faint tint of the text colour.
                    it.asManagerModel().let { tag ->
                        SortedFlightsManager.InformationTag(
                            tag.text,
                            when (tag.type) {
                                InformationTag.Type.ZeroDollarsChanges -> SortedFlightsManager.InformationTag.Type.ZeroDollarsChanges
                                InformationTag.Type.AlgoMerchBestRefundable -> SortedFlightsManager.InformationTag.Type.AlgoMerchBestRefundable
                                // Unknown tag types keep their text and colours but get a null
                                // type.
                                InformationTag.Type.Unknown -> null
                            },
                            Color.argb(
                                tag.textColor.alpha,
                                tag.textColor.red,
                                tag.textColor.green,
                                tag.textColor.blue,
                            ),
                            ColorUtils.setAlphaComponent(
                                Color.argb(
                                    tag.textColor.alpha,
                                    tag.textColor.red,
                                    tag.textColor.green,
                                    tag.textColor.blue,
                                ),
                                (255 * 0.15).toInt(),
                            ),
                        )
                    }
                }
            } else {
                // With tags disabled, this null becomes an empty informationTags list below.
                null
            }

            // Each row combines the group's slice with the option's fare. Segment cabin class
            // names come from the fare converted for the same direction as the rating. tripId is
            // set only for TripOption rows.
            SortedFlightsManager.SliceData(
                slice = slice.toSlice(carriers, regions),
                shelfRating = fare.getShelfRating(isOutbound),
                fare = fare.asFare(isOutbound),
                sorts =
                slice.sorts.run {
                    // Price sorting uses the fare's sort value, while the time, stop and duration
                    // keys come from the slice. Durations are whole minutes, so 135 becomes a
                    // Duration of 2 hours 15 minutes.
                    SortedFlightsManager.Sorts(
                        price = BigDecimal(fare.pricing.sortValue),
                        departureTime = departureTime,
                        arrivalTime = arrivalTime,
                        stops = stops,
                        duration = Duration.standardMinutes(duration.toLong()),
                        layoverDuration = Duration.standardMinutes(layoverDuration.toLong())
                    )
                },
                informationTags = restrictionDrawerTags ?: emptyList(),
                recommendations = option.recommendations?.run {
                    // Recommendations are copied only when the option has them. Null labels stay
                    // null, and each API label maps to its same-named model label, Unknown
                    // included.
                    com.eldevan.air.search.models.Recommendations(
                        labels = labels?.map {
                            when (it) {
                                Recommendations.Label.BestFlight -> com.eldevan.air.search.models.Recommendations.Label.BestFlight
                                Recommendations.Label.Cheapest -> com.eldevan.air.search.models.Recommendations.Label.Cheapest
                                Recommendations.Label.BestQuality -> com.eldevan.air.search.models.Recommendations.Label.BestQuality
                                Recommendations.Label.Fastest -> com.eldevan.air.search.models.Recommendations.Label.Fastest
                                Recommendations.Label.Unknown -> com.eldevan.air.search.models.Recommendations.Label.Unknown
                            }
                        },
                        pinnedIndex = pinnedIndex,
                        score = com.eldevan.air.search.models.Recommendations.Score(score.value),
                    )
                },
                upgradePricing = option.upgradePricing.map { it.toUpgradePricing() },
                flightOptionTrackable = trackable { putAll(option.trackingProperties) },
                isRowHidden = option.isRowHidden,
                isExclusiveFare = fare.filterOptions.multiTicketType.isVirtualInterline,
                promotionDetail = option.promotionDetail.asManagerModel(),
                segments = slice.segments.toSegments(
                    carriers.carriers,
                    regions.regions,
                    fare.asFare(isOutbound).segmentsCabinClassNames,
                ),
                upgradeDisplayCount = option.upgradeDisplayCount,
                tripId = (option as? FlightOption.TripOption)?.tripId,
                flashSaleDiscount = option.flashSaleDiscount,
            )
        }.toList()
    }.flatten()

/**
 * Success and NotAvailable both carry announcements, and a missing list becomes empty so callers
 * can look up rows without a null check; every other variant yields null.
 */
fun PredictionResponse.getAnnouncementRowsResponse(): AnnouncementRowResponse? {
    return when (this) {
        is PredictionResponse.Success -> AnnouncementRowResponse(
            announcements ?: emptyList(),
            announcementIds
        )
        is PredictionResponse.NotAvailable -> AnnouncementRowResponse(
            announcements ?: emptyList(),
            announcementIds
        )
        else -> null
    }
}

/**
 * Error and no-solutions responses have no takeovers; the other two variants read them from their
 * solutions, defaulting to an empty list.
 */
fun SolutionsResponse.getFlightListTakeovers(): List<ContentModelData.Component.SmallTakeover> {
    return when (this) {
        is SolutionsResponse.ErrorData -> emptyList()
        is SolutionsResponse.NoSolutionsData -> emptyList()
        is SolutionsResponse.NotAvailable -> solutions.flightListTakeovers ?: emptyList()
        is SolutionsResponse.Success -> solutions.flightListTakeovers ?: emptyList()
    }
}

/**
 * Only a Success whose copy is a Forecast gives a value; any other copy type or variant yields
 * null.
 */
fun PredictionResponse.getForecastCopy(): PredictionCopy.Forecast? {
    return when (this) {
        is PredictionResponse.Failure -> null
        is PredictionResponse.NotAvailable -> null
        is PredictionResponse.Success -> this.predictionCopy as? PredictionCopy.Forecast
    }
}

/**
 * Builds the fare detail pair for a one-way trip: the base fare and at most one upgrade, the first
 * one listed. At least one TripOption must match both trip and fare id, since first() throws
 * NoSuchElementException on an empty sequence. The result is null when that first match lacks the
 * fare option or its fare. The fourth FareDetail argument is always false here, whereas the
 * round-trip builder passes isMultiTicket.
 */
fun Solutions.getOneWayTripFareDetails(
    tripId: Trip.Id,
    fareId: Fare.Id,
    carriers: Carriers,
    regions: Regions,
    rowsResponse: AnnouncementRowResponse?,
): FareDetailsManager.TripFareDetails? {
    // The fareMap property is read once into a local, and that local serves every lookup below.
    val fareMap = fareMap
    // A lazy sequence, so first() converts options only up to the first match.
    return options.asSequence()
        .mapNotNull { it as? FlightOption.TripOption }
        .filter { it.tripId == tripId.value && it.fareId == fareId.value }
        .mapNotNull { tripOption ->
            val firstFareOption = tripOption.fareOptions.find { it.fareId == fareId.value }
            // Pairs each trip option with the fare option matching fareId, which may be null.
            tripOption to firstFareOption
        }.map { (tripOption, firstFareOption) ->
            firstFareOption ?: return@map null
            // Both missing cases yield a null element instead of skipping it, so first() returns
            // null rather than trying later matches.
            val baseFare = fareMap[firstFareOption.fareId] ?: return@map null
            // The FareDetail is built from the base fare's id, brand and flags, the fare option's
            // price difference and summary, one-way restrictions from the trip's slice, the fare's
            // pricing and its announcement rows.
            val fareDetail = FareDetailsManager.FareDetail(
                Fare.Id(baseFare.id),
                baseFare.shortBrandName,
                baseFare.isBasicOrLcc(),
                false,
                baseFare.filterOptions.multiTicketType.isVirtualInterline,
                firstFareOption.pricing?.difference,
                firstFareOption.summary.title,
                firstFareOption.summary.body,
                toTripRestrictions(baseFare, tripOption.sliceId, null, carriers, regions),
                baseFare.toFareDetailsPricing(),
                null,
                rowsResponse?.getAnnouncementRows(baseFare.announcementIds),
                trackable {
                    // Tracking properties are added base fare first, then fare option.
                    putAll(baseFare.trackingProperties)
                    putAll(firstFareOption.trackingProperties)
                },
                null,
            )
            // Only the first upgrade is offered. This is null when there are no upgrades or when
            // the upgrade's fare id is not in fareMap.
            val upGradeFare = firstFareOption.alternativeFares.upgrades.firstOrNull()?.let { alternativeFare ->
                fareMap[alternativeFare.fareId]?.let { altFare ->
                    FareDetailsManager.FareDetail(
                        Fare.Id(altFare.id),
                        altFare.shortBrandName,
                        altFare.isBasicOrLcc(),
                        false,
                        altFare.filterOptions.multiTicketType.isVirtualInterline,
                        alternativeFare.pricing.difference,
                        alternativeFare.summary.title,
                        alternativeFare.summary.body,
                        toTripRestrictions(altFare, tripOption.sliceId, null, carriers, regions),
                        altFare.toFareDetailsPricing(),
                        null,
                        rowsResponse?.getAnnouncementRows(altFare.announcementIds),
                        trackable {
                            // Upgrade tracking adds the upgrade fare's properties, then the
                            // selected fare option's, then the alternative's own, in that order.
                            putAll(altFare.trackingProperties)
                            putAll(firstFareOption.trackingProperties)
                            putAll(alternativeFare.trackingProperties)
                        },
                        null,
                    )
                }
            }
            // Trip type is fixed to OneWay; the round-trip builder makes the same pair with
            // RoundTrip.
            FareDetailsManager.TripFareDetails(
                fareDetail,
                upGradeFare,
                TripType.OneWay,
            )
        }.first()
}

/**
 * Round-trip counterpart of the one-way builder. Trip options sit in each outbound SliceOption's
 * nextOptions, so each match is paired with its outbound option to pass both slice ids to
 * toTripRestrictions. Unlike the one-way builder, matches lacking the fare option or fare are
 * skipped by mapNotNull. first() throws NoSuchElementException only when no match survives.
 */
fun Solutions.getReturnTripFareDetails(
    tripId: Trip.Id,
    fareId: Fare.Id,
    carriers: Carriers,
    regions: Regions,
    rowsResponse: AnnouncementRowResponse?,
): FareDetailsManager.TripFareDetails? {
    val fareMap = fareMap
    // These are eager list operations, so every outbound option is searched before first() picks
    // the earliest pair.
    return options
        .mapNotNull { it as? FlightOption.SliceOption }
        .flatMap { outBoundOption ->
            outBoundOption.nextOptions
                .mapNotNull { it as? FlightOption.TripOption }
                .filter { it.tripId == tripId.value && it.fareId == fareId.value }
                .map {
                    outBoundOption to it
                }
        }
        .mapNotNull { (outboundOption, tripOption) ->
            val fareOption = tripOption.fareOptions.find { it.fareId == fareId.value } ?: return@mapNotNull null
            val baseFare = fareMap[fareOption.fareId] ?: return@mapNotNull null
            // The fourth argument is the fare's isMultiTicket flag, which also decides in
            // toTripRestrictions whether two per-slice sections are produced.
            val first = FareDetailsManager.FareDetail(
                Fare.Id(baseFare.id),
                baseFare.shortBrandName,
                baseFare.isBasicOrLcc(),
                baseFare.filterOptions.isMultiTicket,
                baseFare.filterOptions.multiTicketType.isVirtualInterline,
                fareOption.pricing?.difference,
                fareOption.summary.title,
                fareOption.summary.body,
                toTripRestrictions(baseFare, outboundOption.sliceId, tripOption.sliceId, carriers, regions),
                baseFare.toFareDetailsPricing(),
                null,
                rowsResponse?.getAnnouncementRows(baseFare.announcementIds),
                trackable {
                    putAll(baseFare.trackingProperties)
                    putAll(fareOption.trackingProperties)
                },
                null,
            )
            // As in the one-way builder, only the first upgrade is used, and its tracking adds the
            // upgrade fare's, the fare option's and the alternative's properties.
            val second = fareOption.alternativeFares.upgrades.firstOrNull()?.let { alternativeFare ->
                fareMap[alternativeFare.fareId]?.let { altFare ->
                    FareDetailsManager.FareDetail(
                        Fare.Id(altFare.id),
                        altFare.shortBrandName,
                        altFare.isBasicOrLcc(),
                        altFare.filterOptions.isMultiTicket,
                        altFare.filterOptions.multiTicketType.isVirtualInterline,
                        alternativeFare.pricing.difference,
                        alternativeFare.summary.title,
                        alternativeFare.summary.body,
                        toTripRestrictions(altFare, outboundOption.sliceId, tripOption.sliceId, carriers, regions),
                        altFare.toFareDetailsPricing(),
                        null,
                        rowsResponse?.getAnnouncementRows(altFare.announcementIds),
                        trackable {
                            putAll(altFare.trackingProperties)
                            putAll(fareOption.trackingProperties)
                            putAll(alternativeFare.trackingProperties)
                        },
                        null,
                    )
                }
            }
            FareDetailsManager.TripFareDetails(
                first,
                second,
                TripType.RoundTrip,
            )
        }.first()
}

/**
 * True for low-cost or basic-economy fares unless they are multi-ticket; for example, isLcc true
 * with isMultiTicket true gives false.
 */
private fun SolutionsFare.isBasicOrLcc(): Boolean =
    filterOptions.run { (isLcc || isBasicEconomy) && !isMultiTicket }

/**
 * Reads the user's pricing, falling back to trip pricing when that is null; the discount item is
 * set only when the fare has one.
 */
fun SolutionsFare.toFareDetailsPricing(): FareDetailsManager.FareDetailPricing {
    val userPricing = pricing.userPricing ?: pricing.tripPricing
    return FareDetailsManager.FareDetailPricing(
        total = userPricing.grandTotal,
        discount = userPricing.managerDiscount,
        discountItem = discountItem?.let { FareDetailsManager.DiscountItem(it.image.toDomainModel(), it.title) }
    )
}

/**
 * Unwraps the carrier and region containers for the lower-level toSlice, passing no fare.
 */
fun Slice.toSlice(carriers: Carriers, regions: Regions): com.eldevan.air.models.Slice =
    toSlice(carriers.carriers, regions.regions)

/**
 * Builds the restriction sections for a fare. Throws IllegalArgumentException when either given
 * slice id is missing from sliceMap; a null inbound id skips that lookup.
 */
fun Solutions.toTripRestrictions(
        fare: SolutionsFare,
        outboundSliceId: String,
        inboundSliceId: String?,
        carriers: Carriers,
        regions: Regions,
): List<SliceRestrictions> {
    val outBoundSlice = outboundSliceId.let { id ->
        sliceMap[id] ?: throw IllegalArgumentException("Missing Slice for fare id '$id'")
    }
    val inboundSlice = inboundSliceId?.let { id ->
        sliceMap[id] ?: throw IllegalArgumentException("Missing Slice for fare id '$id'")
    }
    // Two sections are built only for a multi-ticket fare on a trip that has an inbound slice.
    // Otherwise there is one section, even for a single-ticket round trip.
    return if (fare.filterOptions.isMultiTicket && inboundSlice != null) {
        // Outbound takes the first entry of slicedRestrictions and return takes the last, so the
        // list must be non-empty; a single entry would be used for both directions.
        listOf(
            SliceRestrictions(
                outBoundSlice.toSlice(carriers.carriers, regions.regions, fare),
                brand = fare.shortBrandName,
                slicePart = SlicePart.RoundTrip(SlicePart.RoundTrip.Direction.Outbound),
                fare.slicedRestrictions.first().toManagerModel(),
                fetchReq = fare.slicedRestrictions.first().fetchReq,
            ),
            SliceRestrictions(
                inboundSlice.toSlice(carriers.carriers, regions.regions, fare),
                brand = fare.shortBrandName,
                slicePart = SlicePart.RoundTrip(SlicePart.RoundTrip.Direction.Return),
                fare.slicedRestrictions.last().toManagerModel(),
                fetchReq = fare.slicedRestrictions.last().fetchReq,
            )
        )
    } else {
        // A single section labelled OneWay, built from the outbound slice and the fare's
        // whole-trip restrictions.
        listOf(
            SliceRestrictions(
                outBoundSlice.toSlice(carriers.carriers, regions.regions, fare),
                brand = fare.shortBrandName,
                slicePart = SlicePart.OneWay,
                fare.restrictions.toManagerModel(),
                fetchReq = fare.restrictions.fetchReq,
            )
        )
    }
}

/**
 * Converts an upgrade offer, wrapping fare ids in Fare.Id and mapping each upsell row value as an
 * icon or as text. The takeover is built only when the offer has one.
 */
fun AlternativeDrawerPricing.toUpgradePricing(): UpgradePricing {
    return UpgradePricing(
        fareId = Fare.Id(fareId),
        fareBadge = fareBadge,
        pricingDifference = pricingDifference,
        upsellTakeover = upsellTakeover?.let { upsellTakeover ->
            UpgradePricing.UpsellTakeover(
                headerMessage = upsellTakeover.headerMessage,
                selectedFareClass = upsellTakeover.selectedFareClass,
                nextFareClass = upsellTakeover.nextFareClass,
                rows = upsellTakeover.rows.map { row ->
                    UpgradePricing.UpsellTakeover.Row(
                        property = UpgradePricing.UpsellTakeover.Row.Property(
                            message = row.property.message,
                            illustration = row.property.illustration.toManagerModel(),
                        ),
                        values = row.values.map { rowValue ->
                            when (rowValue) {
                                is AlternativeDrawerPricing.UpsellTakeover.Row.Value.Icon -> UpgradePricing.UpsellTakeover.Row.Value.Icon(
                                    rowValue.value.toManagerModel()
                                )
                                is AlternativeDrawerPricing.UpsellTakeover.Row.Value.Text -> UpgradePricing.UpsellTakeover.Row.Value.Text(
                                    rowValue.value
                                )
                            }
                        },
                    )
                },
                upsellFareId = Fare.Id(upsellTakeover.upsellFareId),
                upgradeCta = upsellTakeover.upgradeCta,
                cancelCta = upsellTakeover.cancelCta,
                trackingProperties = trackable { putAll(upsellTakeover.trackingProperties) },
            )
        },
        trackingProperties = trackable {
            // The label makes the offer's own tracking properties the ones added inside the
            // trackable block.
            putAll(this@toUpgradePricing.trackingProperties)
        }
    )
}

/**
 * Maps an item, such as the highest-discount or cash-back item, to an image and text pair.
 */
private fun Solutions.Item.asManagerModel() = SortedFlightsManager.Item(
        image = image.toDomainModel(),
        text = title
)

/**
 * Copies the shelf's four takeover texts positionally; only the outbound builder uses this.
 */
private fun VirtualInterliningShelf.asManagerModel() = SortedFlightsManager.VirtualInterlineData(
        takeoverTitle,
        takeoverSubtitle,
        takeoverConfirmCtaTitle,
        takeoverDeclineCtaTitle
)
