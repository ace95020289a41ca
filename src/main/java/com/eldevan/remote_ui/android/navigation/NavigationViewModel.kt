/*
 * View model exposing the coordinator's navigation events for one host as LiveData for UI
 * observers.
 */
package com.eldevan.remote_ui.android.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.eldevan.androidktx.toBufferingLiveData
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.core.navigation.NavigationEvent

internal class NavigationViewModel(coordinator: FlowCoordinator, host: ScreenHost) : ViewModel() {

    /**
     * Subscribed once at construction, so the stream survives configuration changes of the owner.
     */
    val navigationActions: LiveData<NavigationEvent> = coordinator.getNavigationEvents(host).toBufferingLiveData()
}
