package com.eldevan.air.missedconnectionrebook.flightlist

import androidx.recyclerview.widget.DiffUtil

/**
 * A flight row is identified by its fare id; any other change to the row is a content change.
 */
internal val diffCallback: DiffUtil.ItemCallback<State.BookableFlight> = object : DiffUtil.ItemCallback<State.BookableFlight>() {

    override fun areItemsTheSame(oldItem: State.BookableFlight, newItem: State.BookableFlight): Boolean =
        oldItem.fareId == newItem.fareId

    override fun areContentsTheSame(oldItem: State.BookableFlight, newItem: State.BookableFlight): Boolean =
        oldItem == newItem
}
