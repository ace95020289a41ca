/*
 * Maps each list entry to a layout-id view type, builds holders for three banner layouts itself
 * and leaves all other layouts to the base PageAdapter. The layout id from getItemViewType is
 * passed into onCreateViewHolder, where the same value is the layout to inflate, so the two
 * when-blocks must agree. During binding, lodging rows get a bottom-edge shading modifier and,
 * when debug properties exist, a Compose debug modal. Loading rows report a count to the tracker.
 * DiffCallback decides row identity by identifier and redraws by content.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.debug.LodgingDebugModeModal
import com.eldevan.mountainview.imagegallery.VerticalShadeTransformation
import com.eldevan.mountainview.imagegallery.VerticalShadingModifierFactory
import com.eldevan.mountainview.impossiblyfast.pagination.DataBindingViewHolder
import com.eldevan.mountainview.impossiblyfast.pagination.PageAdapter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ItemLodgingBannerBinding
import com.eldevan.mountainview.lodging.databinding.ItemLodgingImpossiblyFastBinding
import com.eldevan.mountainview.lodging.databinding.ItemLodgingImpossiblyFastWithCardBinding
import com.eldevan.mountainview.lodging.databinding.ItemStaysNoResultsBannerBinding
import com.eldevan.mountainview.lodging.databinding.ItemStaysPriceComparisonBannerBinding
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.viewholder.ItemLodgingBannerViewHolder
import com.eldevan.mountainview.lodging.impossiblyfast.list.viewholder.ItemStaysNoResultsViewHolder
import com.eldevan.mountainview.lodging.impossiblyfast.list.viewholder.ItemStaysPriceComparisonViewHolder
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.flow.FlowCoordinator

/**
 * lodgingListManager is only handed to the PageAdapter base, and resources is used once to resolve
 * the shade colour.
 */
internal class LodgingListAdapter(
    resources: Resources,
    lodgingListManager: LodgingListManager,
    private val flowCoordinator: FlowCoordinator,
    private val tracker: LodgingListTracker,
    private val specializedRegistry: SpecializedRegistry
) : PageAdapter<ListViewItem, DataBindingComponent>(DiffCallback(), lodgingListManager) {

    /**
     * Resolved once at construction with no theme, so every lodging row reuses this same colour
     * value.
     */
    private val shadeColor = ResourcesCompat.getColor(resources, R.color.black_overlay_color, null)

    /**
     * The returned value is a layout resource id, not a small index. As an expression, the when
     * must cover every ListViewItem subtype, so a new subtype has to be given a layout here.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ListViewItem.ReferralBanner -> R.layout.item_impossibly_fast_referral_banner
        is ListViewItem.Lodging -> {
            // A lodging flagged as the searched location gets the selected-hotel card layout, and
            // every other lodging gets the plain card layout.
            if (item.isSearchedLocation) {
                R.layout.item_lodging_impossibly_fast_with_card_selected_hotel
            } else {
                R.layout.item_lodging_impossibly_fast_with_card
            }
        }
        is ListViewItem.Loading -> R.layout.item_lodging_impossibly_fast_shimmer
        is ListViewItem.FetchMoreError -> R.layout.item_impossibly_fast_next_page_error
        is ListViewItem.StaysComparisonBanner -> R.layout.item_stays_price_comparison_banner
        is ListViewItem.StaysNoResultsBanner -> R.layout.item_stays_no_results_banner
        is ListViewItem.RemoteUIEntryPoint -> R.layout.item_lodging_banner
    }

    /**
     * The base binding runs first, and the extras below then act only on lodging, referral banner
     * and loading rows.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<ListViewItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        when (val item = getItem(position)) {
            is ListViewItem.Lodging -> {
                val binding = holder.binding
                // A new modifier is built on every bind from the shared factory, using the colour
                // resolved in the constructor and shading from the bottom edge.
                val shadingModifier = BITMAP_SHADING_MODIFIER_FACTORY.createModifier(
                    shadeColor,
                    VerticalShadeTransformation.ShadingEdge.Bottom,
                    0.33f
                )
                // Data binding variable id of the image shading modifier
                binding.setVariable(11, shadingModifier)
                val debugTrackingProperties = item.debugTrackingProperties
                if (debugTrackingProperties != null) {
                    // The same modal is set for both card binding classes, and a binding of any
                    // other class falls through this when and gets no modal.
                    when (binding) {
                        is ItemLodgingImpossiblyFastBinding -> {
                            binding.composeView.setContent {
                                LodgingDebugModeModal(
                                    debugTrackingProperties,
                                    item.onShowDebugTakeover
                                )
                            }
                        }
                        is ItemLodgingImpossiblyFastWithCardBinding -> {
                            binding.composeView.setContent {
                                LodgingDebugModeModal(
                                    debugTrackingProperties,
                                    item.onShowDebugTakeover
                                )
                            }
                        }
                    }
                }
            }
            is ListViewItem.ReferralBanner -> {
                // Data binding variable id of the item position
                holder.binding.setVariable(82, holder.adapterPosition)
            }
            is ListViewItem.Loading -> {
                // This counts Lodging entries in the current list, not pages, and is recomputed
                // each time a Loading row is bound. For example, a list of 20 lodgings followed by
                // one loading row reports 20.
                val totalPagesPulled = currentList.count { it is ListViewItem.Lodging }
                tracker.onPaginationLoaded(totalPagesPulled)
            }
            else -> Unit
        }
    }

    /**
     * View types here are the layout ids from getItemViewType, so one value both picks the holder
     * class and names the layout to inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ListViewItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_stays_no_results_banner -> {
                // Inflated with attachToParent false, because RecyclerView attaches item views
                // itself, and with a null DataBindingComponent.
                val binding = DataBindingUtil.inflate<ItemStaysNoResultsBannerBinding>(inflater, viewType, parent, false, null)
                ItemStaysNoResultsViewHolder(binding)
            }

            R.layout.item_stays_price_comparison_banner -> {
                val binding =
                    DataBindingUtil.inflate<ItemStaysPriceComparisonBannerBinding>(inflater, viewType, parent, false, null)
                ItemStaysPriceComparisonViewHolder(binding)
            }

            R.layout.item_lodging_banner -> {
                val binding =
                    DataBindingUtil.inflate<ItemLodgingBannerBinding>(inflater, viewType, parent, false, null)
                // Only the remote UI entry point holder receives the flow coordinator and
                // specialized registry held by this adapter.
                ItemLodgingBannerViewHolder(binding, flowCoordinator, specializedRegistry)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Two entries are the same row when their identifiers are equal, and a row is redrawn only
     * when their content values differ by equals.
     */
    class DiffCallback : DiffUtil.ItemCallback<ListViewItem>() {
        override fun areItemsTheSame(oldItem: ListViewItem, newItem: ListViewItem): Boolean =
            oldItem.identifier == newItem.identifier

        override fun areContentsTheSame(oldItem: ListViewItem, newItem: ListViewItem): Boolean =
            oldItem.content == newItem.content
    }

    companion object {
        /**
         * Shared by all adapter instances and created lazily on the first lodging bind.
         */
        private val BITMAP_SHADING_MODIFIER_FACTORY by lazy { VerticalShadingModifierFactory() }
    }

}
