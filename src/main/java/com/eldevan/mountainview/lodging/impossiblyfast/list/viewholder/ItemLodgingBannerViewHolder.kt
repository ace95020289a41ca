/*
 * Binds a banner list item that hosts remote UI. For a RemoteUIEntryPoint item, the flow
 * coordinator's legacy setup gets the entry point ID, the binding's remoteUiView as container, and
 * the specialized registry; any other item gets only the base binding.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.viewholder

import com.eldevan.mountainview.impossiblyfast.pagination.DataBindingViewHolder
import com.eldevan.mountainview.lodging.databinding.ItemLodgingBannerBinding
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem
import com.eldevan.remote_ui.android.configureEntryPointLegacy
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.flow.FlowCoordinator

/**
 * As a data class, two holders are equal when their binding, coordinator and registry are equal.
 */
data class ItemLodgingBannerViewHolder(
    override val binding: ItemLodgingBannerBinding,
    val flowCoordinator: FlowCoordinator,
    val specializedRegistry: SpecializedRegistry
) : DataBindingViewHolder<ListViewItem>(binding) {

    override fun bind(item: ListViewItem) {
        // The base bind runs for every item first; the safe cast then skips anything that is not a
        // RemoteUIEntryPoint.
        super.bind(item)
        (item as? ListViewItem.RemoteUIEntryPoint)?.let { content ->
            flowCoordinator.configureEntryPointLegacy(
                entryPointId = content.entryPoint.entrypointID,
                container = binding.remoteUiView,
                specializedRegistry = specializedRegistry
            )
        }
    }
}
