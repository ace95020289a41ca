/*
 * Lays out the search configuration picker's two tabs, dates then guests, side by side, and drives
 * both from one State object. Each tab looks active when state.activeTab equals its own tab value.
 * A click asks the state to switch tabs only when that tab is not already the active one.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.drawableValue
import com.eldevan.mountainview.homes.search.configuration.picker.R
import com.eldevan.mountainview.homes.search.configuration.picker.model.SearchConfigurationPickerTab
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerView

@Composable
fun SearchConfigurationPickerTabs(
    state: SearchConfigurationPickerView.State,
    modifier: Modifier = Modifier,
) {
    // The Row gives each SearchConfigurationTab its RowScope, so both tabs can take weighted
    // shares of the row's width.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // The dates tab is given DrawableState.Gone as its icon. The guard in its click handler
        // means tapping it while it is active makes no call, so the state only hears about real
        // tab changes.
        SearchConfigurationTab(
            title = state.datesTabTitle,
            isActive = state.activeTab == SearchConfigurationPickerTab.DATES_PICKER,
            icon = DrawableState.Gone,
            onClick = {
                if (state.activeTab != SearchConfigurationPickerTab.DATES_PICKER) {
                    state.onChangeActiveTabClicked(SearchConfigurationPickerTab.DATES_PICKER)
                }
            }
        )
        // The guests tab carries the guest icon and uses the same guard, so reselecting it while
        // active does nothing.
        SearchConfigurationTab(
            title = state.guestsTabTitle,
            isActive = state.activeTab == SearchConfigurationPickerTab.GUESTS_PICKER,
            icon = drawableValue(R.drawable.ic_system_guest, null),
            onClick = {
                if (state.activeTab != SearchConfigurationPickerTab.GUESTS_PICKER) {
                    state.onChangeActiveTabClicked(SearchConfigurationPickerTab.GUESTS_PICKER)
                }
            }
        )

    }
}
