package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.launch.api.TabBar

/**
 * Opens the remote UI flow linked to the selected tab bar item.
 */
internal class TabBarItemSelectedOpenTransform(private val delegate: SinglePageViewModelDelegate, private val item: TabBar.TabBarItem)
    : Function1<SinglePageViewModelDelegate.InnerState, Any?> {

    /**
     * Expects item.content to be RemoteUi; the cast requires callers to pass only remote UI tab
     * items.
     */
    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Any? =
        delegate.withEffects(
            innerState,
            Effect.OpenBottomNavigationRemoteUIFlow((item.content as TabBar.TabBarItem.Content.RemoteUi).link)
        )
}
