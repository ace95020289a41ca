/*
 * Confirmation info screen state: either still loading, or loaded with what's-next and more-info
 * texts, list items and an optional call-to-action.
 */
package com.eldevan.air.protection.offers.usermerchandise.confirmation.info

import com.eldevan.air.views.lists.WhatsNextListItem
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

sealed class State {

    object Loading : State()
    data class Loaded(
        val whatsNextTitle: TextState,
        val whatsNextSubtitle: TextState,
        val whatNextItems: List<WhatsNextListItem>,
        val moreInfoTitle: TextState,
        val moreInfoSubtitle: TextState,
        val cta: Cta?
    ) : State()
}
