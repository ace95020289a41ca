package com.eldevan.air.views.models.cells.timeline

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

/**
 * The price forecast timeline: a header and its items in order, the last being the departure.
 * It is the list of its items, so bindings can walk it directly.
 */
data class TimeLine(
    val title: TextState,
    val description: TextState,
    val items: List<Item>
) : List<TimeLine.Item> by items {

    data class Item(
        val icon: DrawableState,
        val title: TextState,
        val subtitle: TextState
    )
}
