/*
 * Renders the location search screen in Compose from the state held by the fragment's view model.
 */
package com.eldevan.mountainview.homes.location.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.eldevan.mountainview.homes.location.search.compose.HomesLocationSearchScreen

internal class HomesLocationSearchContent(private val fragment: BaseHomesLocationSearchFragment) {

    @Composable
    fun Content() {
        // The observed value stays null until the LiveData emits, and nothing is drawn while it is
        // null.
        fragment.viewModel.state.observeAsState().value?.let {
            HomesLocationSearchScreen(it)
        }
    }
}
