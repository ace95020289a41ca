/*
 * Holds the display state and the effects for an accommodation-type filter step: State carries
 * texts, the amenity row and the continue and skip callbacks, while Effect models amenity clicks,
 * continuing and skipping.
 */
package com.eldevan.mountainview.lodging.filter.accommodationtype

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.lodging.model.AmenityType
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter

object AccommodationTypeFilterView {

    data class State(
        val stepText: TextState,
        val amenitiesSelectionRowItem: AmenitiesSelectionRowItem,
        val continueText: TextState,
        val continueDrawable: DrawableState,
        val onContinue: () -> Unit,
        val onSkip: () -> Unit
    )

    /**
     * Effect is sealed, so a `when` over it can cover every subclass without an else branch.
     */
    sealed class Effect {
        data class AmenityTypeClicked(val amenity: AmenityType) : Effect()
        /**
         * delta may be null, so consumers must handle a Continue without any
         * AccommodationTypeFiltersDelta.
         */
        data class Continue(val amenities: List<AmenityType>, val lodgingListFilter: LodgingListFilter, val savedChoices: Boolean, val delta: AccommodationTypeFiltersDelta?) : Effect()
        data class Skipped(val lodgingListFilter: LodgingListFilter) : Effect()
    }
}
