/*
 * Coordinator contract for the shop flow: it handles banner actions and exposes the shop funnel
 * context.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.flight.search.context.ShopFunnelContext
import com.eldevan.navigation.Coordinator

interface ShopCoordinator : Coordinator {
    fun handleBannerAction(action: Action)

    fun getShopFunnelContext(): ShopFunnelContext
}
