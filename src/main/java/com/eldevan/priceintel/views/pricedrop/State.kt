/*
 * Models the price drop view as either loading or loaded with titles, itemized info rows and
 * optional links.
 */
package com.eldevan.priceintel.views.pricedrop

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.ItemizedItem

sealed class State {
    object Loading : State()

    /**
     * Both detailsLink and cta are nullable, so either may be absent.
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
