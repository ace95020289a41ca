/*
 * Turns homes search API responses into list-model objects for HomesSearchProviderImpl. The first
 * response and each follow-up page both go through mapSinglePage, which maps items with
 * HomesItemMapper and wraps the tracking properties. The first response also gets a fresh random
 * id, a stay length in days, an optional header, filter and sort refinements, and banners from
 * HomesBannersMapper.
 */
package com.eldevan.mountainview.homes.search.list.api

import com.google.gson.JsonElement
import com.eldevan.api.WrappedJson
import com.eldevan.api.getSuccessValue
import com.eldevan.mountainview.homes.core.mapper.banners.HomesBannersMapper
import com.eldevan.mountainview.homes.model.api.model.mapper.item.HomesItemMapper
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItem
import com.eldevan.mountainview.homes.search.list.api.model.response.FiltersResponse
import com.eldevan.mountainview.homes.search.list.api.model.response.HomesSearchNextPageResponse
import com.eldevan.mountainview.homes.search.list.api.model.response.HomesSearchResponse
import com.eldevan.mountainview.homes.search.list.api.model.response.Section
import com.eldevan.mountainview.homes.search.list.model.data.HomesList
import com.eldevan.mountainview.homes.search.list.model.data.HomesListHeader
import com.eldevan.mountainview.homes.search.list.model.data.HomesListPage
import com.eldevan.mountainview.homes.search.list.model.data.LocationLabelType
import com.eldevan.mountainview.homes.search.list.model.data.Refinements
import com.eldevan.tracking.event.trackable
import org.joda.time.Days
import java.util.UUID

class HomesSearchResponseMapper(
    private val itemMapper: HomesItemMapper,
    private val bannersMapper: HomesBannersMapper
) : HomesSearchProviderImpl.Mapper {

    /**
     * Sections whose content has no success value are dropped by mapNotNull. A missing sections
     * field gives an empty filter list, while a missing or unsuccessful sort leaves sort null.
     */
    private fun mapRefinements(response: FiltersResponse): Refinements = Refinements(
        filters = response.sections?.getSuccessValue()?.mapNotNull(Section::getFilterOption) ?: emptyList(),
        sort = response.sort?.getSuccessValue()?.getSorting()
    )

    /**
     * A null item list becomes an empty item list, so a page always has a non-null list. The
     * tracking properties are copied into the trackable with putAll.
     */
    private fun mapSinglePage(
        trackingProperties: WrappedJson<JsonElement>?,
        homesItems: List<HomesItem>?,
        nextPageToken: String?,
        sessionToken: String
    ) = HomesListPage(
        homesItems?.map(itemMapper::map) ?: emptyList(),
        trackable { putAll(trackingProperties?.value) },
        nextPageToken,
        sessionToken
    )

    /**
     * A follow-up page carries only items, tracking, and tokens, so it yields a bare HomesListPage
     * with no header, refinements, or banners.
     */
    override fun mapPageResponse(response: HomesSearchNextPageResponse): HomesListPage = mapSinglePage(
        response.trackingProperties,
        response.listing,
        response.nextPageToken,
        response.sessionToken
    )

    /**
     * Each call creates a new random UUID, so mapping the same response twice gives two different
     * ids. stayDaysCount counts whole days from from to until; for example, the 10th to the 13th
     * gives 3. The header exists only when header text is present, since a subheader alone is
     * ignored.
     */
    override fun mapSearchResponse(response: HomesSearchResponse, locationLabelType: LocationLabelType) = HomesList(
        id = UUID.randomUUID().toString(),
        page = mapSinglePage(
            response.trackingProperties,
            response.listing,
            response.nextPageToken,
            response.sessionToken
        ),
        locationLabelType = locationLabelType,
        stayDaysCount = Days.daysBetween(response.stayDates.from, response.stayDates.until).days,
        header = response.headerContainer?.header?.let { HomesListHeader(it, response.headerContainer?.subHeader) },
        refinements = mapRefinements(response.refinementsOptions),
        banners = bannersMapper.map(response.banners),
        entryPoints = response.entryPoints
    )
}
