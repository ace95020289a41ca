/*
 * Contract exposing an Observable of flat announcement banner lists, each wrapped as
 * PossiblyTapable with an Action type.
 */
package com.eldevan.hopper_ui.model.banners

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable

import io.reactivex.Observable

interface BannersManager {
    val banners: Observable<List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>>
}
