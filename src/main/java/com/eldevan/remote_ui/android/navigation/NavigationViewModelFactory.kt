/*
 * Factory that supplies the navigation view model with its coordinator and host.
 */
package com.eldevan.remote_ui.android.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenHost

internal class NavigationViewModelFactory(
    private val coordinator: FlowCoordinator,
    private val host: ScreenHost
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass; the shown callers only request NavigationViewModel, so the cast holds.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NavigationViewModel(coordinator, host) as T
}
