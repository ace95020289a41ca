/*
 * Shows price-breakdown Line items in a RecyclerView through DataBindingAdapter. The diff callback
 * is supplied by the caller, and the nested DiffCallback is one that fits.
 */
package com.eldevan.mountainview.lodging.payment.adapter

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.quote.Line

class SectionLineAdapter(
    diffUtil: DiffUtil.ItemCallback<Line>,
    dataBindingComponent: DataBindingComponent? = null,
    lifecycleOwner: LifecycleOwner
) : DataBindingAdapter<Line, DataBindingComponent>(
    diffUtil,
    dataBindingComponent,
    lifecycleOwner
) {
    /**
     * Every position returns the same layout, so all rows share one view type.
     */
    override fun getItemViewType(position: Int) = R.layout.item_breakdown_line

    class DiffCallback : DiffUtil.ItemCallback<Line>() {
        /**
         * Both checks use equals, so DiffUtil treats a line with any changed field as removed and
         * re-inserted.
         */
        override fun areItemsTheSame(oldItem: Line, newItem: Line): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: Line, newItem: Line): Boolean = oldItem == newItem
    }
}
