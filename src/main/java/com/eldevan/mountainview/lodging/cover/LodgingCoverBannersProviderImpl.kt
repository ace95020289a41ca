/*
 * Supplies announcement banners for the lodging cover. It maps each value the selected cover
 * provider emits to that lodging's cover banners, so the banners follow the selected lodging as it
 * changes.
 */
package com.eldevan.mountainview.lodging.cover

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersProvider
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingSelectedCoverProvider
import com.eldevan.mountainview.lodging.lodging.model.Lodging

import io.reactivex.Observable

class LodgingCoverBannersProviderImpl(
    private val lodgingSelectedCoverProvider: LodgingSelectedCoverProvider,
) : AnnouncementBannersProvider {

    /**
     * Each emitted value is cast to Lodging. If a value is not a Lodging, the cast throws inside
     * map, and RxJava passes that to subscribers as an error.
     */
    override fun getBanners(): Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>> =
        lodgingSelectedCoverProvider.lodging.map { (it as Lodging).coverBanners }
}
