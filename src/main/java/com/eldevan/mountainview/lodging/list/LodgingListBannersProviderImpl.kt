package com.eldevan.mountainview.lodging.list

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersProvider
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import io.reactivex.Observable

/**
 * Delegates to the list manager, so banner emissions, errors and threading are whatever
 * listBanners holds; nothing is cached here.
 */
class LodgingListBannersProviderImpl(val listManager: LodgingListManager) : AnnouncementBannersProvider {
    override fun getBanners(): Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>> {
        @Suppress("UNCHECKED_CAST")
        return listManager.listBanners as Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>>
    }
}
