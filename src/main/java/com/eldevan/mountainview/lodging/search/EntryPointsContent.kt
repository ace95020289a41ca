package com.eldevan.mountainview.lodging.search

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.android.views.component.RemoteUIEntryPointsView

/**
 * Shows the remote UI entry points of the current search state, if there are any.
 */
@Composable
internal fun EntryPointsContent(
    activity: LocationPickerActivity
) {
    // Renders nothing while the LiveData holds no value or the state has no entry point.
    activity.viewModel.state.observeAsState().value?.entryPoint?.let {
        // Caps the height at the content's minimum intrinsic height.
        RemoteUIEntryPointsView(it.environment, it.components, modifier = Modifier.height(IntrinsicSize.Min))
    }
}
