/*
 * Adapts FlightListItem values to data bound rows in a RecyclerView. Each item subtype is mapped
 * to a layout resource id, and that id also serves as the view type. onCreateViewHolder reads the
 * view type back: the entry point layout gets a dedicated holder wired with the flow coordinator
 * and registry, and every other layout is built by the base adapter. Before each bind, the shared
 * time formatter is put on the row's binding. Updates are diffed with FlightListItem.diffCallback.
 */
package com.eldevan.air.search.flights.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.ItemFlightListEntryPointBinding
import com.eldevan.air.search.flights.list.models.FlightListItem
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.flow.FlowCoordinator

class NGSFlightListAdapter(
    val timeFormatter: TimeFormatter,
    lifecycleOwner: FragmentActivity,
    val flowCoordinator: FlowCoordinator,
    val specializedRegistry: SpecializedRegistry
) : DataBindingAdapter<FlightListItem, DataBindingComponent>(
    FlightListItem.diffCallback,
    lifecycleOwner = lifecycleOwner
) {

    /**
     * The when has no else branch, so it must cover every FlightListItem subtype, and a new
     * subtype needs a layout here. Discount items reuse the generic info row layout.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is FlightListItem.Loader -> R.layout.item_flight_list_loading
        is FlightListItem.Empty -> R.layout.item_flight_list_empty
        is FlightListItem.SelectableSlice -> R.layout.item_flight_list_slice
        is FlightListItem.MoreFlights -> R.layout.item_flight_list_more_flights
        is FlightListItem.Header -> R.layout.item_flight_list_header
        is FlightListItem.Discount -> R.layout.item_flight_list_info
        is FlightListItem.RemoteUIEntryPoint -> R.layout.item_flight_list_entry_point
    }

    /**
     * The formatter is set before delegating, so it is already on the binding when the base bind
     * runs.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<FlightListItem>, position: Int) {
        // 120 is the generated binding variable id for the time formatter
        holder.binding.setVariable(120, timeFormatter)
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<FlightListItem> {
        return when (viewType) {
            // This branch matches the id returned for RemoteUIEntryPoint in getItemViewType. The
            // view is inflated with attachToParent false because RecyclerView attaches row views
            // itself.
            R.layout.item_flight_list_entry_point -> ItemFlightEntryPointViewHolder(
                DataBindingUtil.inflate<ItemFlightListEntryPointBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_flight_list_entry_point,
                    parent,
                    false,
                ),
                flowCoordinator,
                specializedRegistry
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
