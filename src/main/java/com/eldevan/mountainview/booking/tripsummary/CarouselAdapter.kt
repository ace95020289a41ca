/*
 * Provides a data-binding RecyclerView adapter for Cta items, with a shared diff callback that
 * decides which rows are kept and which are rebound on list updates.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.Cta

class CarouselAdapter(
    callback: DiffUtil.ItemCallback<Cta>,
    component: DataBindingComponent,
    owner: LifecycleOwner
) : DataBindingAdapter<Cta, DataBindingComponent>(callback, component, owner) {
    /**
     * Every position returns the same layout id, so all items share one view type and one binding
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_flight_trip_summary_carousel_action
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Cta>() {
            override fun areItemsTheSame(oldItem: Cta, newItem: Cta): Boolean {
                return getIdentifier(oldItem) == getIdentifier(newItem)
            }

            // Identity is the runtime class name plus hashCode. For example, a subclass named X
            // with hash 42 gives "X/42", and two items whose strings match count as the same row.
            private fun getIdentifier(cta: Cta): String = "${cta::class.java.simpleName}/${cta.hashCode()}"

            override fun areContentsTheSame(oldItem: Cta, newItem: Cta): Boolean {
                // Contents are compared with equals, so an item with the same identity is rebound
                // only when equals reports a difference.
                return oldItem == newItem
            }
        }
    }
}
