/*
 * After a refresh, builds the home-viewed effect from the current state's bottom navigation items,
 * tracking properties and right button icon name, plus the refresh result's data session.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.launch.singlePageLaunch.manager.RefreshResultParams

/**
 * Emits [Effect.OnHomeViewed] for the refreshed home data session.
 */
internal class RefreshTransform(
    private val delegate: SinglePageViewModelDelegate,
    private val refreshResultParams: RefreshResultParams
) : Function1<SinglePageViewModelDelegate.InnerState, Any?> {

    /**
     * The state is not copied or changed, and the icon name argument is null whenever
     * navRightButton is null.
     */
    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Any? =
        delegate.withEffects(
            innerState,
            Effect.OnHomeViewed(
                innerState.bottomNavItems,
                innerState.trackingProperties,
                innerState.navRightButton?.iconName,
                refreshResultParams.sessionForData
            )
        )
}
