package com.eldevan.hopper_ui.model.banners.announcement

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import io.reactivex.Observable

/**
 * Top-level abstraction handling all interactions with Announcement Banners
 */
interface AnnouncementBannersManager {

    /**
     * Returns a stream of announcement banner changes
     */
    fun getBanners(): Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>>

}
