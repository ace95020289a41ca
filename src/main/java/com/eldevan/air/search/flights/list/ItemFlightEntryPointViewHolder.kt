/*
 * Shows a remote UI entry point inside a flight list row. The adapter creates this holder only for
 * the entry point layout, and it receives the coordinator and registry it needs. On bind, it runs
 * the base binding first and then configures the remote view for the item's entry point id.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.databinding.ItemFlightListEntryPointBinding
import com.eldevan.air.search.flights.list.models.FlightListItem
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.remote_ui.android.configureEntryPointLegacy
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.flow.FlowCoordinator

data class ItemFlightEntryPointViewHolder(
    override val binding: ItemFlightListEntryPointBinding,
    val flowCoordinator: FlowCoordinator,
    val specializedRegistry: SpecializedRegistry
) : DataBindingViewHolder<FlightListItem>(binding, null) {

    override fun bind(item: FlightListItem) {
        super.bind(item)
        (item as? FlightListItem.RemoteUIEntryPoint)?.let { entryPoint ->
            flowCoordinator.configureEntryPointLegacy(
                entryPoint.entryPointId,
                binding.remoteUiView,
                specializedRegistry = specializedRegistry
            )
        }
    }
}
