/*
 * Pairs a banner coordinator and tracker with the handler for banner effects.
 */
package com.eldevan.hopper_ui.views.banners

interface BannersEffectCapable {

    val bannersCoordinator: BannersCoordinator

    val bannersTracker: BannersTracker

    fun consumeBannerEffect(effect: Effect)
}
