/*
 * Holds immutable display state for a slice's restrictions: an optional header, seven nullable
 * restriction slots (the VIP one with a toggle) and a list of general restrictions. Nested types
 * describe each row's icon, text and optional tappable info link. The toggle keeps its current
 * selection and its Boolean callback together in one value.
 */
package com.eldevan.air.views.restrictions

import com.eldevan.air.models.Airline
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.mountainview.views.StyledText

data class SliceRestrictionsState(
    val header: SliceRestrictionHeader?,

    val basicSupport: Restriction?,
    val vipSupport: RestrictionWithToggle?,
    val changePenalty: Restriction?,
    val cancelPenalty: Restriction?,
    val carryOn: Restriction?,
    val baggage: Restriction?,
    val seats: Restriction?,
    val general: List<Restriction>,
) {

    /**
     * Yields an empty state, with every slot null and no general restrictions.
     */
    constructor() : this(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            emptyList()
    )

    data class InformationLink(
        val link: String,
        val onTapped: () -> Unit
    )

    data class SliceRestrictionHeader(
        val directionDestination: TextState,
        val airline: Airline,
        val brand: TextState.Value
    )

    data class Restriction(
        val icon: DrawableState.Value,
        val title: TextState,
        val subText: StyledText,
        val infoLink: InformationLink?
    )

    /**
     * Because selection is a val, a changed value needs a new Toggle.
     */
    data class Toggle(
        val selection: Boolean,
        val onToggled: (Boolean) -> Unit
    )

    data class RestrictionWithToggle(
        val icon: CDNImage,
        val title: String,
        val subtitle: String?,
        val toggle: Toggle
    )
}
