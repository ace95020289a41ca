/*
 * Models the info screen as loading or loaded; loaded holds the texts, icon-and-text rows and an
 * acknowledge callback.
 */
package com.eldevan.air.pricefreeze.info

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

import kotlin.Pair

sealed class State {

    object Loading : State()

    /**
     * Delegates List to items, so rows index and iterate directly.
     */
    data class Items(val items: List<Pair<DrawableState, TextState>>) : List<Pair<DrawableState, TextState>> by items

    data class Loaded(
        val title: TextState,
        val subtitle: TextState,
        val items: Items,
        val disclaimer: TextState,
        val footnote: TextState,
        val acknowledge: () -> Unit
    ) : State()

}
