/*
 * Shows the stays no-results banner through Compose inside a data-bound view holder. For a
 * StaysNoResultsBanner item, the binding's composeView shows NoResultsBannerView under MdcTheme,
 * padded by NARROW_MARGIN; other items leave the view untouched.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.viewholder

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.mountainview.homes.stays.experiment.views.compose.NoResultsBannerView
import com.eldevan.mountainview.impossiblyfast.pagination.DataBindingViewHolder
import com.eldevan.mountainview.lodging.databinding.ItemStaysNoResultsBannerBinding
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem

class ItemStaysNoResultsViewHolder(
    override val binding: ItemStaysNoResultsBannerBinding
) : DataBindingViewHolder<ListViewItem>(binding) {
    override fun bind(item: ListViewItem) {
        super.bind(item)
        (item as? ListViewItem.StaysNoResultsBanner)?.let {
            // Each matching bind replaces the earlier content, so a recycled holder shows the
            // newest banner.
            binding.composeView.setContent {
                // MdcTheme carries the Material Components view theme into the composed banner.
                MdcTheme {
                    NoResultsBannerView(
                        it.banner,
                        modifier = Modifier.padding(NARROW_MARGIN)
                    )
                }
            }
        }
    }
}
