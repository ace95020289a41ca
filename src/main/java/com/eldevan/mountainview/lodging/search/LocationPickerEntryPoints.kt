package com.eldevan.mountainview.lodging.search

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModel
import com.eldevan.remote_ui.android.views.component.remoteUIEntryPointItems

/**
 * The remote UI entry points of the current search state; nothing while the state has none.
 */
@Composable
internal fun LocationPickerEntryPoints(viewModel: HotelSearchViewModel) {
    val entryPoint = viewModel.state.observeAsState().value?.remoteUIEntryPoint ?: return
    LazyColumn {
        remoteUIEntryPointItems(
            "location_picker_entry_points",
            entryPoint.entryPointIdentifier,
            entryPoint.environment,
            entryPoint.components
        )
    }
}
