/*
 * Gives each fare rules list item its own row layout, one for the header and one for segments;
 * diffing and binding are left to DataBindingAdapter with the given callback.
 */
package com.eldevan.air.vi.views.farerulesbreakdown

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.air.vi.views.R
import com.eldevan.databinding.recyclerview.DataBindingAdapter

class FareBreakdownRulesAdapter(
    callback: DiffUtil.ItemCallback<Item>,
    component: DataBindingComponent?,
    owner: LifecycleOwner?
) : DataBindingAdapter<Item, DataBindingComponent>(callback, component, owner) {

    /**
     * The layout id doubles as the view type, and because this `when` is an expression over the
     * sealed Item, a new Item subtype will not compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int = when(getItem(position)) {
        Item.Header -> R.layout.header_fare_breakdown_rules
        is Item.Segment -> R.layout.cell_fare_breakdown_rules
    }

}
