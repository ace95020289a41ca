/*
 * Feeds comment items to a data-binding RecyclerView adapter, using each item's layout resource as
 * its view type.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCommentItem

class TripAdvisorCommentsAdapter : DataBindingAdapter<TripAdvisorCommentItem, DataBindingComponent>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Rows with different layouts get separate view holders, and items that share a layout
        // share one type.
        return getItem(position).layoutResId
    }

    class DiffCallback : DiffUtil.ItemCallback<TripAdvisorCommentItem>() {

        /**
         * Identity and contents both use equals, so an edited item counts as removed and
         * re-inserted rather than changed in place.
         */
        override fun areItemsTheSame(oldItem: TripAdvisorCommentItem, newItem: TripAdvisorCommentItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TripAdvisorCommentItem, newItem: TripAdvisorCommentItem): Boolean {
            return oldItem.equals(newItem)
        }
    }
}
