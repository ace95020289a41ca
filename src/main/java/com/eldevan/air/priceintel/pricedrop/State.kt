/*
 * Models price-drop content as one of two states: Loading, which carries nothing, or Loaded.
 */
package com.eldevan.air.priceintel.pricedrop

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.ItemizedItem

sealed class State {
    object Loading : State()
    /**
     * Either detailsLink or cta may be null.
     */
    data class Loaded(
        val title: TextState,
        val subtitle: TextState,
        val infoItemsHeader: TextState,
        val infoItems: List<ItemizedItem>,
        val detailsLink: Cta?,
        val cta: Cta?
    ) : State()
}
