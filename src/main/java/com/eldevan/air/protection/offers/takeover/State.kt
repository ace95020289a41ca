/*
 * Models the takeover screen as Loading, or an Offer with an illustration, title, subtitle,
 * primary choice and secondary choice.
 */
package com.eldevan.air.protection.offers.takeover

import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

sealed class State {
    object Loading : State()

    data class Offer(
        val illustration: DrawableState,
        val title: TextState,
        val subtitle: TextState,
        val primaryChoice: TakeoverOfferChoice,
        val secondaryChoice: TakeoverOfferChoice,
    ) : State()

    /**
     * Not a State subclass itself; each pairs a title and OfferChoice with a select callback.
     */
    data class TakeoverOfferChoice(
        val title: TextState,
        val choice: OfferChoice,
        val onSelect: () -> Unit,
    )
}
