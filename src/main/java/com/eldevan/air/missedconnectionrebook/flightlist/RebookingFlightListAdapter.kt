/*
 * Shows bookable flights as rows of one cell layout, with the activity as lifecycle owner for the
 * adapter and each view holder.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.databinding.RebookFlightCellLayoutBinding
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.joda.formatter.TimeFormatter

class RebookingFlightListAdapter(
    private val lifecycleOwner: RebookingFlightListActivity,
    private val formatter: TimeFormatter
) : DataBindingAdapter<State.BookableFlight, DataBindingComponent>(diffCallback, lifecycleOwner = lifecycleOwner) {

    /**
     * The layout id serves as the view type for every position, so the viewType passed to
     * onCreateViewHolder is never checked.
     */
    override fun getItemViewType(position: Int): Int = R.layout.rebook_flight_cell_layout

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<State.BookableFlight> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row itself, and the formatter
        // is set before the holder wraps the binding.
        val binding = RebookFlightCellLayoutBinding.inflate(inflater, parent, false).apply {
            setTimeFormatter(formatter)
        }
        return DataBindingViewHolder(binding, lifecycleOwner)
    }
}
