/*
 * Models a price breakdown screen as sealed State and Effect types: State is either an
 * initialization callback or loaded content, and Effect signals closing, a banner action, or entry
 * point flow data.
 */
package com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel

import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.ui.core.model.HomesPriceBreakdown
import com.eldevan.mountainview.homes.ui.core.model.PromotionBanner
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.views.banner.AnnouncementBanner
import com.eldevan.remote_ui.core.flow.Flow

class PriceBreakdownView {
    sealed class State {
        data class Initialize(val onInitialize: () -> Unit) : State()

        /**
         * Only priceBreakdown and onCloseClicked are non-null; the total, both banner lists and
         * the entry point may be absent.
         */
        data class Content(
            val priceBreakdown: List<HomesPriceBreakdown>,
            val total: HomesPriceBreakdown?,
            val banners: List<AnnouncementBanner>?,
            val promotionBanners: List<PromotionBanner>?,
            val entryPoint: RemoteUIEntryPoint?,
            val onCloseClicked: () -> Unit
        ) : State()
    }

    sealed class Effect {
        object Close : Effect()
        data class BannerAction(val bannerId: String, val action: Action) : Effect()
        /**
         * The flow may be null, so this effect can carry no flow.
         */
        data class EntryPointData(val flow: Flow?) : Effect()
    }
}
