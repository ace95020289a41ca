/*
 * Shows a stays price-comparison banner in a list row by hosting a Compose view inside a
 * data-binding layout, wrapped in the MDC theme.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.viewholder

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.databinding.ViewDataBinding
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.mountainview.homes.stays.experiment.views.compose.PriceComparisonBannerView
import com.eldevan.mountainview.impossiblyfast.pagination.DataBindingViewHolder
import com.eldevan.mountainview.lodging.databinding.ItemStaysPriceComparisonBannerBinding
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem

class ItemStaysPriceComparisonViewHolder(
    override val binding: ItemStaysPriceComparisonBannerBinding
) : DataBindingViewHolder<ListViewItem>(binding) {

    override fun bind(item: ListViewItem) {
        super.bind(item)
        // The base bind has already run, so items that are not StaysComparisonBanner return here
        // and leave the ComposeView's earlier content in place.
        val comparisonBanner = item as? ListViewItem.StaysComparisonBanner ?: return
        binding.composeView.apply {
            setContent {
                MdcTheme {
                    // The banner gets NARROW_MARGIN padding on both horizontal sides.
                    PriceComparisonBannerView(
                        comparisonBanner.banner,
                        modifier = Modifier.padding(horizontal = NARROW_MARGIN)
                    )
                }
            }
        }
    }
}
