/*
 * Paging adapter for the map's lodging gallery. Each ListViewItem variant maps to its own layout
 * resource, and that resource is returned as the view type. DiffCallback lets list updates match
 * items by identifier and then compare their content.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.mountainview.impossiblyfast.pagination.PageAdapter
import com.eldevan.mountainview.impossiblyfast.pagination.PagingManager
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.content
import com.eldevan.mountainview.lodging.impossiblyfast.list.identifier

class LodgingGalleryAdapter(diffCallback: DiffUtil.ItemCallback<ListViewItem>, manager: PagingManager<*, *, *>) :
    PageAdapter<ListViewItem, DataBindingComponent>(diffCallback, manager) {

    /**
     * The layout id doubles as the view type, so each variant gets a distinct type. The when has
     * no else branch, so a new ListViewItem variant must be added here before this compiles.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is ListViewItem.Lodging -> R.layout.item_lodging_gallery_impossibly_fast
            is ListViewItem.FetchMoreError -> R.layout.item_impossibly_fast_map_next_page_error
            is ListViewItem.Loading -> R.layout.item_lodging_impossibly_fast_loading
            is ListViewItem.ReferralBanner -> R.layout.item_impossibly_fast_referral_banner
            is ListViewItem.RemoteUIEntryPoint -> R.layout.item_lodging_banner
            is ListViewItem.StaysNoResultsBanner -> R.layout.item_stays_no_results_banner
            is ListViewItem.StaysComparisonBanner -> R.layout.item_stays_price_comparison_banner
        }

    class DiffCallback : DiffUtil.ItemCallback<ListViewItem>() {
        /**
         * Items with the same identifier count as the same row, so DiffUtil treats a change as a
         * move or update rather than a remove plus an insert.
         */
        override fun areItemsTheSame(oldItem: ListViewItem,
                                     newItem: ListViewItem): Boolean =
            oldItem.identifier == newItem.identifier

        /**
         * DiffUtil only calls this after areItemsTheSame is true; unequal content makes that row
         * rebind.
         */
        override fun areContentsTheSame(oldItem: ListViewItem,
                                        newItem: ListViewItem): Boolean =
            oldItem.content == newItem.content
    }
}
