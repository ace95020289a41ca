/*
 * Holds the read-only screen state for location autocomplete: the pick-up and drop-off query text
 * with their update callbacks, which field has focus, and the results. Results come in two shapes:
 * sectioned suggestions for the Compose screen, or a flat item list for the data-binding layout.
 * User actions flow back out through the lambda fields. Because every field is a val, any change
 * means building a new State or a copy.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextState
import com.eldevan.remote_ui.android.entrypoints.RemoteUIEntryPoint

/**
 * Lambda fields compare by reference, so states holding freshly created lambdas are unequal even
 * when all displayed values match.
 *
 * The first fields feed the Compose screen; the ones after them, all optional, are read only by
 * the data-binding layout of the older autocomplete screen.
 */
data class State(
    val pickUpSearchQuery: String,
    val pickUpQueryUpdate: (String) -> Unit,
    val dropOffQuery: String,
    val dropOffQueryUpdate: (String) -> Unit,
    val autocompleteResultsState: AutocompleteResultsState,
    val isSameDropOff: Boolean,
    val onToggleSameDropOff: (() -> Unit)?,
    val onPickUpFocused: () -> Unit,
    val onDropOffFocused: () -> Unit,
    val focusedAutocompleteInput: AutoCompleteInputType,
    val previouslyFocusedAutocompleteInput: AutoCompleteInputType,
    val recentSearchEntryPoint: RemoteUIEntryPoint?,
    val underSearchEntryPoint: RemoteUIEntryPoint?,
    val searchQuery: EditableTextState? = null,
    val dropOffSearchQuery: EditableTextState? = null,
    val listItems: List<AutocompleteListItem> = emptyList(),
    val clearLocation: (() -> Unit)? = null,
    val isPickupFocused: Boolean = false,
    val isDropOffFocused: Boolean = false,
    val onFocusChange: ((InputType) -> Unit)? = null,
    val pickUpInputHint: TextState? = null,
    val dropOffInputHint: TextState? = null,
    val isErrorState: Boolean = false,
) {

    /**
     * Which query field holds focus; NONE once both locations are chosen.
     */
    enum class AutoCompleteInputType {
        /**
         * NONE has no counterpart in InputType, the enum onFocusChange reports, which names only
         * the two fields.
         */
        PICK_UP, DROP_OFF, NONE
    }

    /**
     * Exactly one of three outcomes; Empty and Error are singleton objects, so any two instances
     * of either compare equal.
     */
    sealed class AutocompleteResultsState {
        object Empty : AutocompleteResultsState()
        object Error : AutocompleteResultsState()
        data class Suggestions(val sections: List<AutocompleteSection>) : AutocompleteResultsState()

        /**
         * Groups locations under one title, which is either a fixed kind or free text through
         * Label.
         */
        data class AutocompleteSection(val sectionTitle: SectionTitle, val locations: List<Location>) {

            sealed class SectionTitle {
                object RecentSearch : SectionTitle()
                object FlightPackaging : SectionTitle()
                data class Label(val label: String) : SectionTitle()
            }

            /**
             * The label here is a plain String, unlike the TextState label of
             * AutocompleteListItem.Label.Location.
             */
            data class Location(val label: String, val onClick: () -> Unit)
        }
    }

    /**
     * Flat row model passed through listItems, where headers, locations and banners share one list
     * instead of nested sections.
     */
    sealed class AutocompleteListItem {

        sealed class Label : AutocompleteListItem() {

            /**
             * Declared on the parent so code handling text rows can read the label without
             * checking whether the row is a Header or a Location.
             */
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
     * Because there is no NONE value, a callback taking this type can only report one of the two
     * fields, never a loss of focus.
     */
    enum class InputType {
        PICKUP, DROPOFF
    }
}
