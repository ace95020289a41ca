/*
 * Binds lodging recommendation items through DataBindingAdapter and diffs list updates with the
 * item callback passed in.
 */
package com.eldevan.air.search.prediction

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.air.search.R
import com.eldevan.databinding.recyclerview.DataBindingAdapter

internal class LodgingRecommendationsAdapter(
    callback: DiffUtil.ItemCallback<State.LodgingRecommendationItem> ,
    component: DataBindingComponent? = null,
    owner: LifecycleOwner? = null
) : DataBindingAdapter<State.LodgingRecommendationItem, DataBindingComponent>(
    callback,
    component,
    owner
) {

    /**
     * Every position reports the same layout resource id as its view type, so the list has a
     * single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_air_prediction_lodging_recommendation
    }

    /**
     * Both checks use equals, so an item whose contents change counts as a different item.
     * DiffUtil then reports a removal plus an insertion instead of an in-place change.
     */
    class DiffCallback : DiffUtil.ItemCallback<State.LodgingRecommendationItem>() {
        override fun areItemsTheSame(
            oldItem: State.LodgingRecommendationItem,
            newItem: State.LodgingRecommendationItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: State.LodgingRecommendationItem,
            newItem: State.LodgingRecommendationItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
