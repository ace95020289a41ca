/*
 * Declares the filter screen's rendered state, its single effect, and the two actions,
 * ApplyFilters and Reset, that the delegate handles.
 */
package com.eldevan.mountainview.lodging.filter

import com.eldevan.databinding.TextResource

object LodgingFilterView {

    data class State(
        val CTATitle  : TextResource,
        val isFilterButtonEnabled  : Boolean
    )

    sealed class Effect {
        object SelectFilters : Effect()
    }

    sealed class Action {
        object ApplyFilters : Action()
        object Reset : Action()
    }
}
