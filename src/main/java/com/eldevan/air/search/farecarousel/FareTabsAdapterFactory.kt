/*
 * Builds a new fare detail adapter on every call.
 */
package com.eldevan.air.search.farecarousel

import androidx.recyclerview.widget.RecyclerView

import com.eldevan.databinding.recyclerview.DataBindingViewHolder

object FareTabsAdapterFactory : Function0<RecyclerView.Adapter<DataBindingViewHolder<FareDetailItem>>> {
    override fun invoke(): RecyclerView.Adapter<DataBindingViewHolder<FareDetailItem>> {
        return FareDetailFareAdapter().apply {
            // Set before any observer is attached, since RecyclerView rejects changing stable ids
            // once the adapter is observed.
            setHasStableIds(true)
        }
    }

}
