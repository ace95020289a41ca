/*
 * Gives the multicity shop no announcement banners: each read of banners returns a new observable
 * that emits one empty list.
 */
package com.eldevan.mountainview.air.shop.multicity.provider

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.BannersProvider
import io.reactivex.Observable

class MulticityShopBannersProviderNoOp : BannersProvider {
    override val banners: Observable<List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>>
        get() = Observable.just(emptyList())
}
