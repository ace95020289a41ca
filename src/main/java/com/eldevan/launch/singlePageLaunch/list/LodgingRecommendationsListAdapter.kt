/*
 * Data-binding RecyclerView adapter for the lodging recommendations inside a recommendation group.
 * Every row uses one layout. Its diff callback matches rows by id and rebinds a matched row only
 * when the objects are not equal.
 */
package com.eldevan.launch.singlePageLaunch.list

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.launch.R

class LodgingRecommendationsListAdapter(
    lifecycleOwner: LifecycleOwner
) : DataBindingAdapter<SinglePageItem.LodgingRecommendationGroup.LodgingRecommendation, DataBindingComponent>(
    diffCallback = diffCallback,
    lifecycleOwner = lifecycleOwner
) {
    /**
     * The same layout resource is returned as the view type for every position, so all rows share
     * one view type.
     */
    public override fun getItemViewType(position: Int): Int = R.layout.item_single_page_lodging_recommendation

    companion object {
        private val diffCallback =
            object : DiffUtil.ItemCallback<SinglePageItem.LodgingRecommendationGroup.LodgingRecommendation>() {
                override fun areItemsTheSame(
                    oldItem: SinglePageItem.LodgingRecommendationGroup.LodgingRecommendation,
                    newItem: SinglePageItem.LodgingRecommendationGroup.LodgingRecommendation
                ): Boolean = oldItem.id == newItem.id

                // Called only for rows already matched by id. A difference in any property
                // compared by equals makes the row rebind.
                override fun areContentsTheSame(
                    oldItem: SinglePageItem.LodgingRecommendationGroup.LodgingRecommendation,
                    newItem: SinglePageItem.LodgingRecommendationGroup.LodgingRecommendation
                ): Boolean = oldItem == newItem
            }
    }
}
