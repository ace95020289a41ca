package com.eldevan.hopper_ui.model.banners.announcement

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import io.reactivex.Observable

/**
 * Bridge between the implementations of the logic for supplying the Announcement Banners
 * and the [AnnouncementBannersManager]
 */
interface AnnouncementBannersProvider {

    /**
     * Returns a stream of announcement banner changes
     */
    fun getBanners(): Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>>

}
