/*
 * Splits an existing filter into six mutable filters that can be edited separately, one per
 * criterion, and rebuilds a composite from them. Each property picks its source the same way: the
 * filter itself if it is that kind, otherwise the first matching member of a composite, otherwise
 * a default with nothing selected. reset and toCompositeLodgingListFilter then act on all six
 * together.
 */
package com.eldevan.mountainview.lodging.manager.mutablefilter

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.filter.AmenityLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.CompositeLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.HiddenRatesLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.LocationLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.PriceLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.StarLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.UserRatingLodgingListFilter

/**
 * filter may be a single filter or a composite. Only a composite's direct filters list is
 * searched, so a kind nested inside an inner composite falls back to the default.
 */
class CompositeMutableLodgingListFilter(lodgingList: List<Lodging>, filter: LodgingListFilter) {
    /**
     * Example: for a composite holding only a star filter and a price filter, those two are
     * wrapped, while location here gets LocationLodgingListFilter(emptyList()).
     */
    val locationLodgingFilter: LocationMutableListFilter = when (filter) {
        is LocationLodgingListFilter -> LocationMutableListFilter(lodgingList, filter)
        is CompositeLodgingListFilter -> (filter.filters.find { it is LocationLodgingListFilter }
            ?.let { LocationMutableListFilter(lodgingList, it as LocationLodgingListFilter) })
            ?: LocationMutableListFilter(lodgingList, LocationLodgingListFilter(emptyList()))
        else -> LocationMutableListFilter(lodgingList, LocationLodgingListFilter(emptyList()))
    }

    val amenityLodgingFilter: AmenityMutableLodgingListFilter = when (filter) {
        is AmenityLodgingListFilter -> AmenityMutableLodgingListFilter(lodgingList, filter)
        is CompositeLodgingListFilter -> (filter.filters.find { it is AmenityLodgingListFilter }
            ?.let { AmenityMutableLodgingListFilter(lodgingList, it as AmenityLodgingListFilter) })
            ?: AmenityMutableLodgingListFilter(lodgingList, AmenityLodgingListFilter(emptyList()))
        else -> AmenityMutableLodgingListFilter(lodgingList, AmenityLodgingListFilter(emptyList()))
    }

    /**
     * Unlike the location, amenity, user rating and price wrappers, the star and hidden rates
     * wrappers take no lodging list.
     */
    val starRatingLodgingFilter: StarMutableLodgingListFilter = when (filter) {
        is StarLodgingListFilter -> StarMutableLodgingListFilter(filter)
        is CompositeLodgingListFilter -> (filter.filters.find { it is StarLodgingListFilter }
            ?.let { StarMutableLodgingListFilter(it as StarLodgingListFilter) })
            ?: StarMutableLodgingListFilter(StarLodgingListFilter(emptyList()))
        else -> StarMutableLodgingListFilter(StarLodgingListFilter(emptyList()))
    }

    val userRatingLodgingFilter: UserRatingMutableLodgingListFilter = when (filter) {
        is UserRatingLodgingListFilter -> UserRatingMutableLodgingListFilter(lodgingList, filter)
        is CompositeLodgingListFilter -> (filter.filters.find { it is UserRatingLodgingListFilter }
            ?.let { UserRatingMutableLodgingListFilter(lodgingList, it as UserRatingLodgingListFilter) })
            ?: UserRatingMutableLodgingListFilter(lodgingList, UserRatingLodgingListFilter())
        else -> UserRatingMutableLodgingListFilter(lodgingList, UserRatingLodgingListFilter())
    }

    val priceLodgingFilter: PriceMutableLodgingListFilter = when (filter) {
        is PriceLodgingListFilter -> PriceMutableLodgingListFilter(lodgingList, filter)
        is CompositeLodgingListFilter -> (filter.filters.find { it is PriceLodgingListFilter }
            ?.let { PriceMutableLodgingListFilter(lodgingList, it as PriceLodgingListFilter) })
            ?: PriceMutableLodgingListFilter(lodgingList, PriceLodgingListFilter())
        else -> PriceMutableLodgingListFilter(lodgingList, PriceLodgingListFilter())
    }

    /**
     * The default here is HiddenRatesLodgingListFilter(false) rather than an empty list.
     */
    val hiddenRatesLodgingFilter: MutableHiddenRatesListFilter = when (filter) {
        is HiddenRatesLodgingListFilter -> MutableHiddenRatesListFilter(filter)
        is CompositeLodgingListFilter -> (filter.filters.find { it is HiddenRatesLodgingListFilter }
            ?.let { MutableHiddenRatesListFilter(it as HiddenRatesLodgingListFilter) })
            ?: MutableHiddenRatesListFilter(HiddenRatesLodgingListFilter(false))
        else -> MutableHiddenRatesListFilter(HiddenRatesLodgingListFilter(false))
    }

    /**
     * Each filter's reset is called separately, so there is no single combined change. The amenity
     * filter, for one, keeps its possible amenities and only clears its activations.
     */
    fun reset() {
        locationLodgingFilter.reset()
        amenityLodgingFilter.reset()
        starRatingLodgingFilter.reset()
        userRatingLodgingFilter.reset()
        priceLodgingFilter.reset()
        hiddenRatesLodgingFilter.reset()
    }

    /**
     * Passes the six mutable filter instances themselves rather than fresh immutable copies, in
     * property order. The result covers all six criteria even if the source filter held only one.
     */
    fun toCompositeLodgingListFilter() =
        CompositeLodgingListFilter(
            locationLodgingFilter,
            amenityLodgingFilter,
            starRatingLodgingFilter,
            userRatingLodgingFilter,
            priceLodgingFilter,
            hiddenRatesLodgingFilter)
}
