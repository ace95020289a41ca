/*
 * Renders the search configuration picker entirely from one State object: a Scaffold whose top bar
 * is the toolbar and whose body is a column with optional tabs above a box. The box shows either
 * the date picker or the guest rows, depending on the active tab, with an optional Apply button
 * pinned to its bottom. Every user action is forwarded to a callback held in the state, and the
 * screen keeps no state of its own.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.dimens.CTA_BUTTON_HEIGHT
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.calendar.DatePicker
import com.eldevan.mountainview.homes.search.configuration.picker.composable.guests.GuestsSelectionTab
import com.eldevan.mountainview.homes.search.configuration.picker.model.SearchConfigurationPickerTab
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerView

@Composable
fun SearchConfigurationPickerScreen(state: SearchConfigurationPickerView.State) {

    @Composable
    fun content(paddingValues: PaddingValues) {

        // Declared on BoxScope so the Apply button can use align; the button is emitted after the
        // tab content, so it is drawn over it.
        @Composable
        fun BoxScope.screen(modifier: Modifier) {
            // Any tab other than DATES_PICKER falls through to GuestsSelectionTab, which also
            // receives allowEditPets.
            if (state.activeTab == SearchConfigurationPickerTab.DATES_PICKER)
                DatePicker(
                    months = state.calendarMonths,
                    selection = state.selection,
                    onDateSelected = { state.onDatesChanged.invoke(it) },
                    modifier = modifier
                )
            else GuestsSelectionTab(
                state.adultRow, state.childRow, state.petRow,
                state.allowEditPets,
                modifier
            )
            if (state.showApply)
                // heightIn comes before padding in the chain, so the minimum height includes the
                // MEDIUM_MARGIN padding.
                Button(
                    onClick = state.onApplyClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = CTA_BUTTON_HEIGHT)
                        .padding(MEDIUM_MARGIN)
                        .align(alignment = Alignment.BottomCenter),
                    shape = RoundedCornerShape(TINY_MARGIN),
                    colors = ButtonDefaults.buttonColors(backgroundColor = BLUE_50),
                    content = applyButtonText
                )
        }

        @Composable
        fun tabs(modifier: Modifier) {
            // When showTabs is false nothing is emitted here, and the box sits directly under the
            // top padding.
            if (state.showTabs)
                SearchConfigurationPickerTabs(state = state, modifier)
        }

        @Composable
        fun tabsAndScreen() {
            val modifier = Modifier.fillMaxSize()
            tabs(Modifier.fillMaxWidth().padding(horizontal = SMALL_MARGIN))
            Box(modifier = modifier, contentAlignment = Alignment.TopStart)
            { screen(Modifier.padding(MEDIUM_MARGIN)) }
        }
        // Only the Scaffold's top padding is applied, which keeps the column below the toolbar;
        // the bottom inset is not used.
        Column(
            modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) { tabsAndScreen() }
    }

    @Composable
    fun toolbar(modifier: Modifier) =
        SearchConfigurationToolbar(
            title = state.screenTitle,
            backgroundColor = ACCENT,
            onClose = state.onCloseScreenClicked,
            onReset = state.onResetClicked,
            modifier = modifier
        )

    // The toolbar is given ACCENT both as its backgroundColor and as a rectangular background
    // modifier.
    Scaffold(topBar = { toolbar(Modifier.background(ACCENT, RectangleShape)) }, content = { content(it) })
}
