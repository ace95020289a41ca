/*
 * One map row: the lodging plus its watch button, discount, nightly price, price details and
 * highlights, and a click action. As a data class, it is compared field by field when lists are
 * diffed.
 */
package com.eldevan.mountainview.lodging.listmap.viewmodel

import com.eldevan.mountainview.lodging.list.viewmodel.Highlight
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel
import com.eldevan.mountainview.lodging.viewmodel.PriceInformation
import com.eldevan.mountainview.lodging.views.price.DiscountViewModel
import com.eldevan.mountainview.lodging.views.price.ListPricingPerNight
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel

data class LodgingItem(
    val lodgingModel: LodgingListItemModel,
    val watchViewModel: WatchButtonViewModel,
    val discountViewModel: DiscountViewModel,
    val pricePerNight: ListPricingPerNight,
    val priceInformation: PriceInformation?,
    val highlights: List<Highlight>?,
    val onClick: () -> Unit
)
