package com.eldevan.ground.autocomplete

import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextState

/**
 * Lambda fields compare by reference, so states holding freshly created lambdas are unequal even
 * when all displayed values match.
 */
data class State(
    val searchQuery: EditableTextState,
    val dropOffSearchQuery: EditableTextState,
    val listItems: List<AutocompleteListItem>,
    val clearLocation: (() -> Unit)?,
    val isPickupFocused: Boolean,
    val isDropOffFocused: Boolean,
    val isSameDropOff: Boolean,
    val onToggleSameDropOff: (() -> Unit)?,
    val onFocusChange: ((InputType) -> Unit)?,
    val pickUpInputHint: TextState,
    val dropOffInputHint: TextState,
    val isErrorState: Boolean,
) {

    sealed class AutocompleteListItem {

        /**
         * Both label rows expose label here, so callers can read it without matching Header or
         * Location.
         */
        sealed class Label : AutocompleteListItem() {

            abstract val label: TextState

            data class Header(
                override val label: TextState,
                val badgeText: TextState? = null,
            ) : Label()

            data class Location(
                override val label: TextState,
                val onClick: () -> Unit,
            ) : Label()
        }

        data class FlexibleDealBanner(
            val bodyText: String,
        ) : AutocompleteListItem()

        data class HopperTreesBanner(
            val onLearnMore: () -> Unit,
        ) : AutocompleteListItem()
    }

    /**
     * Tells onFocusChange which of the two query fields is meant.
     */
    enum class InputType {
        PICKUP, DROPOFF
    }
}
