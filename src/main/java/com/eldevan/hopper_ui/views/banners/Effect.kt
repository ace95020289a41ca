/*
 * One-off events from the banners view models: a banner was viewed, or an action was taken on one.
 */
package com.eldevan.hopper_ui.views.banners

import com.eldevan.hopper_ui.api.Action

sealed class Effect {
    data class BannerViewed(val bannerId: String) : Effect()
    data class BannerAction(val bannerId: String, val action: Action) : Effect()
}
