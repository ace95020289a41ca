/*
 * Turns an autocomplete query for a trip's origin or destination into grouped location
 * suggestions. queryLocations maps the label or coordinate query to a provider query and waits for
 * the provider's response on the injected dispatcher. It converts each option to a plain location
 * or a recent search, resolving a recent search's route from the first emitted region map. It then
 * drops unknown ids and filtered-out items, and removes categories left empty. Any exception on
 * this path is returned as a failed Result rather than thrown.
 */
package com.eldevan.air.search.search

import com.eldevan.air.api.route
import com.eldevan.air.autocomplete.AirAutocompleteProvider
import com.eldevan.air.autocomplete.Id
import com.eldevan.air.autocomplete.LocationQuery
import com.eldevan.air.autocomplete.Query as ProviderQuery
import com.eldevan.air.search.search.AirAutocompleteManager.AirLocationAutocompleteData
import com.eldevan.air.search.search.AirAutocompleteManager.AirLocationAutocompleteData.Category
import com.eldevan.air.search.search.AirAutocompleteManager.AirLocationAutocompleteData.CategoryItem
import com.eldevan.air.search.search.AirAutocompleteManager.Query
import com.eldevan.air.search.search.AirAutocompleteManager.TripPart
import com.eldevan.api.data.Region
import com.eldevan.api.data.toApiModel
import com.eldevan.logger.Logger
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext

/**
 * The context dispatcher defaults to IO; a caller can pass another dispatcher to run the provider
 * and region waits elsewhere.
 */
internal class AirAutocompleteManagerImpl(
    private val provider: AirAutocompleteProvider,
    private val regions: Observable<Map<Region.Id, Region>>,
    private val logger: Logger,
    private val context: CoroutineDispatcher = Dispatchers.IO,
) : AirAutocompleteManager {

    override suspend fun queryLocations(
        query: Query,
        tripPart: TripPart,
        filterOut: List<CategoryItem.Location>,
    ): Result<AirLocationAutocompleteData> {
        return withContext(context) {
            runCatching {
                val location = when (query) {
                    is Query.Label -> {
                        // A blank label such as "   " becomes an empty query; otherwise
                        // surrounding spaces are trimmed, so " JFK " is sent as "JFK".
                        if (query.value.isBlank()) {
                            LocationQuery.Empty
                        } else {
                            LocationQuery.Label(query.value.trim())
                        }
                    }
                    is Query.Location -> {
                        LocationQuery.Coordinate(query.lat, query.lon)
                    }
                }
                // awaitSingle suspends until the provider emits; an error from the provider is
                // thrown here and captured by runCatching.
                val providerResponse = provider.findLocationsByLabel(
                    when (tripPart) {
                        TripPart.Origin -> ProviderQuery.Origin(query = location)
                        TripPart.Destination -> ProviderQuery.Destination(query = location)
                    }
                ).awaitSingle()
                providerResponse.map { category ->
                    val items = category.locations.mapNotNull { option ->
                        when (val id = option.id) {
                            is Id.Flight -> CategoryItem.Location(
                                id.code.regionType,
                                id.code.code,
                                option.label,
                            )
                            is Id.FlightSearch -> {
                                // The region map is read from the first emission of regions each
                                // time a recent-search option appears, because it is needed to
                                // build that option's route.
                                val regionsMap = regions.awaitFirst()
                                CategoryItem.LocationRecent(
                                    option.label,
                                    option.sublabel.orEmpty(),
                                    regionsMap.route(
                                        id.tripProperties.origin.toApiModel(),
                                        id.tripProperties.destination.toApiModel(),
                                    ),
                                    id.tripProperties.travelDates,
                                    id.passengers,
                                )
                            }
                            else -> {
                                // Unknown id types are logged at debug level and dropped by
                                // mapNotNull instead of failing the whole query.
                                logger.d("Unexpected location id type in air autocomplete: ${id::class.java.simpleName}")
                                null
                            }
                        }
                    }
                    // Items equal to an entry in filterOut are removed. Any category left with no
                    // items is then dropped entirely, so the result can contain no categories at
                    // all.
                    Category(
                        category.type.label,
                        items.filterNot { locationResult ->
                            locationResult in filterOut
                        },
                    )
                }.filter { category ->
                    category.items.isNotEmpty()
                }.let(::AirLocationAutocompleteData)
            }
        }
    }
}
