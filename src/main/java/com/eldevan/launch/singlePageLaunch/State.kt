package com.eldevan.launch.singlePageLaunch

import android.net.Uri
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.launch.singlePageLaunch.components.ViewPagerItem
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.tracking.event.Trackable

/**
 * superAppToolbarVisibility is a View visibility constant; the header binding passes it to
 * setVisibility unchanged.
 */
data class State(
    val header: Header,
    val toolTip: ToolTip?,
    val onSearchFlights: () -> Unit,
    val onSearchHotels: () -> Unit,
    val onSettings: () -> Unit,
    val onViewActive: () -> Unit,
    val onEditHotelFavorites: () -> Unit,
    val items: List<SinglePageItem>,
    val trackingProperties: Trackable?,
    val isDataReady: Boolean,
    val onToolTipTapped: () -> Unit,
    val onAnimationStateChange: (Boolean) -> Unit,
    val superAppToolbarIcon: DrawableState?,
    val superAppToolbarIconShowBadge: Boolean,
    val onSuperAppToolbarIconClicked: () -> Unit,
    val superAppToolbarVisibility: Int,
    val onResetMagicVoucherHiddenStatus: () -> Unit,
    val bottomNavigationBarBehavior: BottomNavigationBarBehavior,
    val onProfile: () -> Unit,
    val profileToolbarIcon: DrawableState?,
    val toolbarResource: DrawableResource.Id?,
    val onLocaleChanged: () -> Unit,
    val onNewFlowCoordinator: (FlowCoordinator) -> Unit,
    val onDeferredDeepLinkAvailable: (Uri) -> Unit,
    val attemptTriggerTakeover: () -> Unit,
) {
    /**
     * The main content as the Compose launcher screen shows it: loading until the home data is
     * ready (the data-bound launcher keeps its splash until then), then the launch page items.
     */
    val mainContent: Content
        get() = if (isDataReady) Content.Ready(items) else Content.Loading

    sealed class Content {
        object Loading: Content()
        /**
         * Data class equality compares these lambdas by reference, so each new callback makes an
         * unequal state.
         */
        data class Offline(val onRetry: () -> Unit): Content()
        data class Error(val onRetry: () -> Unit): Content()
        data class Ready(val items: List<SinglePageItem>): Content()
    }
}
