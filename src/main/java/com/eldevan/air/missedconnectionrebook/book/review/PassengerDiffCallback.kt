package com.eldevan.air.missedconnectionrebook.book.review

import androidx.recyclerview.widget.DiffUtil

/**
 * Passengers carry no id, so a row is the same passenger when name and birth date match.
 */
internal val diffCallback: DiffUtil.ItemCallback<State.RebookedPassenger> = object : DiffUtil.ItemCallback<State.RebookedPassenger>() {

    override fun areItemsTheSame(oldItem: State.RebookedPassenger, newItem: State.RebookedPassenger): Boolean =
        oldItem.name == newItem.name && oldItem.dob == newItem.dob

    override fun areContentsTheSame(oldItem: State.RebookedPassenger, newItem: State.RebookedPassenger): Boolean =
        oldItem == newItem
}
