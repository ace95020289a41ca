/*
 * Data-binding RecyclerView adapter for trip-summary carousel items. By default it diffs with one
 * shared callback instance and has no binding component or lifecycle owner.
 */
package com.eldevan.mountainview.lodging.trip.summary

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.R

class CarouselAdapter(
    callback: DiffUtil.ItemCallback<CarouselItem> = diffCallback,
    component: DataBindingComponent? = null,
    owner: LifecycleOwner? = null,
) : DataBindingAdapter<CarouselItem, DataBindingComponent>(callback, component, owner) {

    companion object {
        /**
         * A single callback instance is created once and reused by every adapter that keeps the
         * default.
         */
        val diffCallback = CarouselAdapterDiffCallback()
    }

    /**
     * Every position maps to one carousel-action layout, so all items share a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_lodging_trip_summary_carousel_action
    }

}
