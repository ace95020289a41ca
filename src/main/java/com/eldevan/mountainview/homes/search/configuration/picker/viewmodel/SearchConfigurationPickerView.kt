/*
 * Declares the contract between the search configuration picker screen and whatever drives it. It
 * pairs one immutable State snapshot, holding both display values and the user-action callbacks,
 * with one-shot Effects.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.viewmodel

import com.eldevan.compose.views.calendar.model.CalendarMonth
import com.eldevan.compose.views.calendar.model.Selection
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.search.configuration.picker.model.GuestSelectionRow
import com.eldevan.mountainview.homes.search.configuration.picker.model.SearchConfigurationPickerTab

abstract class SearchConfigurationPickerView {

    /**
     * Display fields and callbacks travel together, so a screen can render and report actions from
     * this one object. Data-class equality compares the lambdas, which are usually equal only by
     * identity, so a new lambda makes states unequal.
     */
    data class State(
        val screenTitle: TextState,
        val activeTab: SearchConfigurationPickerTab,
        val guestsTabTitle: TextState,
        val datesTabTitle: TextState,
        val calendarMonths: List<CalendarMonth>,
        val onDatesChanged: (Selection) -> Unit,
        val adultRow: GuestSelectionRow,
        val childRow: GuestSelectionRow,
        val petRow: GuestSelectionRow,
        val showBottomSheet: Boolean,
        val showTabs: Boolean,
        val showApply: Boolean,
        val allowEditPets: Boolean,
        val selection: Selection,
        val onResetClicked: () -> Unit,
        val onCloseScreenClicked: () -> Unit,
        val onApplyClicked: () -> Unit,
        val onHideBottomSheet: () -> Unit,
        val onChangeActiveTabClicked: (SearchConfigurationPickerTab) -> Unit
    )

    /**
     * The sealed hierarchy lets a `when` over effects be exhaustive without an else branch. Both
     * cases are objects that carry no payload.
     */
    sealed class Effect {
        object Close : Effect()
        object OpenSearchList : Effect()
    }
}
