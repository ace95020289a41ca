/*
 * Shows check-in policies in a data-binding RecyclerView adapter. A shared diff callback decides
 * how list updates are matched and redrawn, and every item uses one row layout.
 */
package com.eldevan.mountainview.lodging.payment.policies

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.quote.LodgingCheckInInstructions

class PolicyAdapter(
    diffUtil: DiffUtil.ItemCallback<LodgingCheckInInstructions.LodgingCheckInPolicy> =
diffCallback,dataBindingComponent: DataBindingComponent? = null,                    ownerDataBinding: LifecycleOwner? = null
): DataBindingAdapter<LodgingCheckInInstructions.LodgingCheckInPolicy, DataBindingComponent>
(diffUtil, dataBindingComponent,ownerDataBinding ) {
    companion object {
        val diffCallback = object :
            DiffUtil.ItemCallback<LodgingCheckInInstructions.LodgingCheckInPolicy>() {
            // This is checked only for rows already matched by title, so a changed text on the
            // same title updates that row rather than replacing it.
            override fun areContentsTheSame(
                oldItem: LodgingCheckInInstructions.LodgingCheckInPolicy,
                newItem: LodgingCheckInInstructions.LodgingCheckInPolicy,
            ) = oldItem.text == newItem.text

            // Policies with the same title count as the same item, so duplicate titles in one list
            // are treated as a single row identity.
            override fun areItemsTheSame(
                oldItem: LodgingCheckInInstructions.LodgingCheckInPolicy,
                newItem: LodgingCheckInInstructions.LodgingCheckInPolicy,
            ) = oldItem.title == newItem.title
        }
    }

    /**
     * Every position returns the policy row layout as its view type, so all items share one
     * layout.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_policy

}
