/*
 * Coordinator whose handleAction ignores every action it is given.
 */
package com.eldevan.hopper_ui.views.banners

import com.eldevan.hopper_ui.api.Action

object EmptyBannersCoordinator : BannersCoordinator {
    override fun handleAction(action: Action) = Unit
}
