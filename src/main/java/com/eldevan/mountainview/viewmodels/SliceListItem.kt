/*
 * Models each row of a list as a subclass of a sealed class. Each subclass passes a fixed
 * SliceListViewType to the base constructor, and the base keeps only that type's ordinal as the
 * integer viewType. The companion's viewType maps an integer back to the enum, so code holding
 * only the integer can recover the row kind.
 */
package com.eldevan.mountainview.viewmodels

import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice
import com.eldevan.mountainview.fragments.sliceselect.TripController
import com.eldevan.mountainview.models.alert.GroupingKey
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse
import com.eldevan.mountainview.models.v2.prediction.AirData
import com.eldevan.mountainview.models.v2.prediction.Solutions

/**
 * The type parameter is not kept as a property; only its ordinal is stored.
 */
sealed class SliceListItem(type: SliceListViewType) {
    class OutboundHeaderItem(
            val slice: PickableSlice,
            val destinationName: String?,
            val airlineName: String
    ) : SliceListItem(SliceListViewType.OutboundHeaderType)

    class HeaderListItem(
            val tripController: TripController,
            val tripPart: TripController.TripPart,
            val tripsAndForecastResponse: TripsAndForecastResponse?
    ) : SliceListItem(SliceListViewType.HeaderListType)

    class SelectableSliceListItem(
            val pickableSlice: PickableSlice,
            val hideCarrierNameAndLogo: Boolean,
            val airData: AirData
    ) : SliceListItem(SliceListViewType.SelectableSliceListType)

    class BannerListItem(
            val bannerOptions: Solutions.BannerOptions,
            val activity: HopperAppCompatActivity
    ) : SliceListItem(SliceListViewType.BannerListType)

    class NetFareBannerListItem(
            val activity: HopperAppCompatActivity,
            val netFareBanner: Solutions.NetFareBanner
    ) : SliceListItem(SliceListViewType.NetFareBannerListType)

    class CarouselListItem(
            val activity: HopperAppCompatActivity,
            val carouselData: HighlightedOptionsCarouselData,
            val metaData: AirData
    ) : SliceListItem(SliceListViewType.CarouselListType)

    class BEFilterToggle(val tripFilter: GroupingKey.TripFilter)
        : SliceListItem(SliceListViewType.BEFilterToggleType)

    /**
     * Ordinal-based, so each row's integer depends on enum order: SelectableSliceListType is 2 and
     * BannerListType is 3.
     */
    val viewType: Int = type.ordinal

    /**
     * Inserting or reordering constants shifts the integers of every later type, which changes
     * what viewType returns for an existing row.
     */
    enum class SliceListViewType {
        OutboundHeaderType,
        HeaderListType,
        SelectableSliceListType,
        BannerListType,
        NetFareBannerListType,
        CarouselListType,
        BEFilterToggleType
    }

    companion object {
        fun viewType(rowType: Int): SliceListViewType? {
            // getOrNull returns null for out-of-range input instead of throwing: 6 maps to
            // BEFilterToggleType, while 7 or -1 give null.
            return SliceListViewType.values().getOrNull(rowType)
        }
    }
}
