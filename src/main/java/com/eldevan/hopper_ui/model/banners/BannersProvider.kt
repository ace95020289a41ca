/*
 * Source contract matching BannersManager's stream type; BannersManagerImpl passes its banners
 * through unchanged.
 */
package com.eldevan.hopper_ui.model.banners

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable

import io.reactivex.Observable

interface BannersProvider {
    val banners: Observable<List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>>
}
