/*
 * Adapter for the single-page launch list, which mixes many SinglePageItem subtypes. Each subtype
 * maps to its own layout resource, returned as the view type. The diff callback matches rows by a
 * key made of the subtype name plus an identifier. Subtypes with stable fields use those fields as
 * the identifier. The rest use hashCode, so any change to them reads as a removal and an
 * insertion.
 */
package com.eldevan.launch.singlePageLaunch.list

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.ktx.exhaustive
import com.eldevan.launch.R

class SinglePageListAdapter(lifecycleOwner: LifecycleOwner) : DataBindingAdapter<SinglePageItem, DataBindingComponent>(
    diffCallback, lifecycleOwner = lifecycleOwner
) {

    public override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must name every SinglePageItem subtype. Adding a
        // subtype without a layout here fails to compile.
        return when (val item = getItem(position)) {
            is SinglePageItem.CombinedSearchHeader -> R.layout.item_single_page_combined_search_header
            is SinglePageItem.CombinedSearchHeaderWithBanner -> R.layout.item_single_page_search_with_banner
            is SinglePageItem.TDTTile -> R.layout.item_single_page_tile
            is SinglePageItem.BannerItem -> R.layout.item_single_page_banners_fragment
            is SinglePageItem.PriceDropPromotionItem -> R.layout.item_single_page_price_drop_promotion_fragment
            is SinglePageItem.SectionHeader -> R.layout.item_single_page_section_header
            is SinglePageItem.LodgingWatchGroup -> R.layout.item_single_page_watch_group
            is SinglePageItem.LodgingWatchGroupFooter -> R.layout.item_single_page_watch_group_footer
            is SinglePageItem.LodgingWatch -> R.layout.item_single_page_lodging_watch
            is SinglePageItem.AirWatch -> R.layout.item_single_page_air_watch
            is SinglePageItem.FrozenPrice -> R.layout.item_single_page_frozen_price
            is SinglePageItem.AirBooking -> R.layout.item_single_page_air_booking
            is SinglePageItem.LodgingReservation -> R.layout.item_single_page_lodging_reservation
            is SinglePageItem.EmptySectionItem -> R.layout.item_single_page_empty_section
            is SinglePageItem.HopperCreditItem -> R.layout.item_single_page_hopper_credit
            is SinglePageItem.LodgingRecommendationGroup -> R.layout.item_single_page_lodging_recommendations_group
            is SinglePageItem.CarRentalItem -> R.layout.item_single_page_car_rental
            is SinglePageItem.HomesReservationItem -> R.layout.item_single_page_homes_reservation
            is SinglePageItem.HotelFavorites -> R.layout.item_single_page_hotel_favorites
            is SinglePageItem.RemoteUIEntryPoint -> R.layout.item_single_page_remote_ui_entry_point
        }.exhaustive
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SinglePageItem>() {

            // Each key starts with the simple class name, so items of different subtypes never
            // match, even when their suffixes are the same.
            override fun areItemsTheSame(oldItem: SinglePageItem, newItem: SinglePageItem): Boolean =
                getIdentifier(oldItem) == getIdentifier(newItem)

            // Reached only for items whose keys match, so equals decides whether a kept row is
            // rebound.
            override fun areContentsTheSame(oldItem: SinglePageItem, newItem: SinglePageItem): Boolean =
                oldItem == newItem

            // Example: an AirWatch whose watch.id is 42 gives "AirWatch/42". HopperCreditItem,
            // BannerItem and PriceDropPromotionItem use a fixed suffix, so one such item per list
            // is matched across updates whatever its contents. The grouped subtypes use hashCode,
            // so when their contents change the key changes too: DiffUtil treats the row as new
            // instead of rebinding it in place.
            private fun getIdentifier(item: SinglePageItem) = when (item) {
                is SinglePageItem.LodgingWatch -> "${item.javaClass.simpleName}/${item.reference}"
                is SinglePageItem.AirWatch -> "${item.javaClass.simpleName}/${item.watch.id}"
                is SinglePageItem.FrozenPrice -> "${item.javaClass.simpleName}/${item.id.value}"
                is SinglePageItem.AirBooking -> "${item.javaClass.simpleName}/${item.pnr}"
                is SinglePageItem.LodgingReservation -> "${item.javaClass.simpleName}/${item.id}"
                is SinglePageItem.HopperCreditItem -> "${item.javaClass.simpleName}/hoppercredit"
                is SinglePageItem.BannerItem -> "${item.javaClass.simpleName}/banners"
                is SinglePageItem.PriceDropPromotionItem -> "${item.javaClass.simpleName}/pricedrop"
                is SinglePageItem.RemoteUIEntryPoint -> "${item.javaClass.simpleName}/${item.entryPointIdentifier}"
                is SinglePageItem.CombinedSearchHeader,
                is SinglePageItem.CombinedSearchHeaderWithBanner,
                is SinglePageItem.LodgingWatchGroup,
                is SinglePageItem.LodgingWatchGroupFooter,
                is SinglePageItem.SectionHeader,
                is SinglePageItem.TDTTile,
                is SinglePageItem.LodgingRecommendationGroup,
                is SinglePageItem.EmptySectionItem,
                is SinglePageItem.CarRentalItem,
                is SinglePageItem.HomesReservationItem,
                is SinglePageItem.HotelFavorites -> "${item.javaClass.simpleName}/${item.hashCode()}"
            }
        }
    }
}
