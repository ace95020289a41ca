/*
 * Receives the actions that banner effects carry and routes them onward.
 */
package com.eldevan.hopper_ui.views.banners

import com.eldevan.hopper_ui.api.Action

interface BannersCoordinator {

    fun handleAction(action: Action)
}
