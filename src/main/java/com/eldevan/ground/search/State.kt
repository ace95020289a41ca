/*
 * Bundles one snapshot of the ground search screen: query strings, date and time texts, driver
 * age, display flags, and the callbacks the screen invokes on input. Because it is a data class,
 * equality also compares the lambda fields. Autocomplete results are either sectioned suggestions
 * or a single Error object.
 */
package com.eldevan.ground.search

data class State(
    val navigationTitle: String,
    val pickUpSearchQuery: String,
    val pickUpQueryUpdate: (query: String) -> Unit,
    val dropOffSearchQuery: String,
    val dropOffQueryUpdate: (query: String) -> Unit,
    val autocompleteResultsState: AutocompleteResultsState,
    val hideAutocompleteResults: Boolean,
    val isSameDropOff: Boolean,
    val onToggleSameDropOff: (() -> Unit)?,
    val onPickUpFocused: (() -> Unit)?,
    val onDropOffFocused: (() -> Unit)?,
    val focusedAutocompleteInput: AutoCompleteInputType,
    val previouslyFocusedAutocompleteInput: AutoCompleteInputType,
    val onTapDateSelector: () -> Unit,
    val dateSelectionText: String,
    val driverAge: String,
    val onDriverAgeUpdate: (age: String) -> Unit,
    val showAgeSelector: Boolean,
    val pickUpTime: String,
    val dropOffTime: String,
    val onPickUpTimeClicked: () -> Unit,
    val onDropOffTimeClicked: () -> Unit,
    val onSearchButtonClicked: (() -> Unit)?,
) {
    /**
     * NONE means neither input has focus, and both the current and previous focus fields can hold
     * it.
     */
    enum class AutoCompleteInputType {
        PICK_UP, DROP_OFF, NONE
    }

    /**
     * Sealed, so a when over it is exhaustive with Suggestions and Error.
     */
    sealed class AutocompleteResultsState {
        data class Suggestions(val sections: List<AutocompleteSection>) : AutocompleteResultsState()
        data class AutocompleteSection(
            val sectionTitle: SectionTitle,
            val locations: List<Location>
        ) {
            data class Location(
                val label: String,
                val onClick: () -> Unit,
            )

            sealed class SectionTitle {
                data class Label(val label: String) : SectionTitle()
                object FlightPackaging : SectionTitle()
                object RecentSearch : SectionTitle()
            }
        }

        object Error : AutocompleteResultsState()
    }
}
