/*
 * Defines every kind of row a lodging list can show, each carrying its display data and any click
 * callbacks, and converts a domain highlight into a display highlight whose icon and tint depend
 * on its type. Because LodgingListItem is sealed, a `when` over it can cover each row kind without
 * an else branch. DealOfTheDayItem wraps a full AppLodgingItem instead of repeating its fields.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.hopper_ui.views.banners.announcement.FragmentProvider
import com.eldevan.mountainview.lodging.list.hiddenrates.ListDiscountHeaderViewModel
import com.eldevan.mountainview.lodging.viewmodel.PriceInformation
import com.eldevan.mountainview.lodging.views.price.DiscountViewModel
import com.eldevan.mountainview.lodging.views.price.ListPricingPerNight
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.HighlightType

sealed class LodgingListItem {

    /**
     * As a data class, equality includes the lambda in onItemClicked, which compares by reference,
     * so two items with the same data but different callback instances are not equal;
     * priceInformation and highlights may be null.
     */
    data class AppLodgingItem(
        val lodgingModel: LodgingListItemModel,
        val watchViewModel: WatchButtonViewModel,
        val discountViewModel: DiscountViewModel,
        val pricePerNight: ListPricingPerNight,
        val galleryPlaceHolder: DrawableResource,
        val priceInformation: PriceInformation?,
        val highlights: List<Highlight>?,
        val onItemClicked: (() -> Unit)? = null
    ) : LodgingListItem()

    /**
     * Keeps its own galleryPlaceHolder beside the wrapped item's, and unlike AppLodgingItem its
     * click callback is required.
     */
    data class DealOfTheDayItem(
        val appLodgingItem: AppLodgingItem,
        val deal: DealOftheDayFormatted,
        val swipeButtonState: SwipeButton.State,
        val galleryPlaceHolder: DrawableResource,
        val onDealItemClicked: () -> Unit,
        val timeTicker: TimeTicker
    ) : LodgingListItem()

    data class HeaderItem(val titleResource: TextResource, val sortChoice: HeaderSortChoice) : LodgingListItem()

    data class BannersItem(val fragmentProvider: FragmentProvider) : LodgingListItem()

    /**
     * A null list is distinct from an empty one and is passed on unchanged.
     */
    data class SmartFiltersRow(
        val smartFilterItems: List<SmartFilterRowItem>?
    ) : LodgingListItem()

    data class SavingsItem(val discountModel: ListDiscountHeaderViewModel, val activateDiscountFilter: () -> Unit) :
        LodgingListItem()

    data class VrboHeader(
        val title: TextResource,
        val body: TextResource,
        val footer: TextResource
    ) : LodgingListItem()
}

/**
 * The receiver is the domain Highlight and the result is this package's Highlight, so the domain
 * type is written with its full name.
 */
fun com.eldevan.mountainview.lodging.lodging.model.Highlight.toHighlight(): Highlight {
    return Highlight(
        icon = when (type) {
            // Most icons use grey_mid; FreeCancellation uses green and PayLater uses purpleAccent.
            HighlightType.Cleanliness -> DrawableState.Value(R.drawable.ic_cleanliness, tint = ColorResource.Id(R.color.grey_mid))
            HighlightType.FreeWifi -> DrawableState.Value(R.drawable.ic_amenity_wifi, tint = ColorResource.Id(R.color.grey_mid))
            HighlightType.FreeCancellation -> DrawableState.Value(R.drawable.ic_system_tripprotection_check_outline, tint = ColorResource.Id(R.color.green))
            HighlightType.FreeBreakfast -> DrawableState.Value(R.drawable.ic_amenity_breakfast, tint = ColorResource.Id(R.color.grey_mid))
            HighlightType.Pool -> DrawableState.Value(R.drawable.ic_amenity_pool, tint = ColorResource.Id(R.color.grey_mid))
            HighlightType.PayLater -> DrawableState.Value(R.drawable.ic_pay_later, tint = ColorResource.Id(R.color.purpleAccent))
            // Unknown maps to a generic icon.
            HighlightType.Unknown -> DrawableState.Value(R.drawable.ic_system_generic, tint = ColorResource.Id(R.color.grey_mid))
        },
        title = TextState.HtmlValue(title)
    )
}
