/*
 * Supplies announcement banners taken from the lodging list's pages as an Observable stream.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersProvider
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.model.PageKind
import io.reactivex.Observable

class LodgingListBannersProviderImpl(private val listManager: LodgingListManager) : AnnouncementBannersProvider {
    override fun getBanners(): Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>> {
        // For each list emission, keeps initial and follow-up pages, treats null banners as empty
        // and emits all their banners as one flat list; if no page qualifies, that emission yields
        // nothing rather than an empty list.
        return listManager.listObservable
                .flatMap { data ->
                    data.pages.filter { it.pageKind == PageKind.InitialPage || it.pageKind == PageKind.FollowupPage }
                    .takeIf { it.isNotEmpty() }
                    ?.map { it.banners.orEmpty() }
                    ?.flatten()
                    ?.let { Observable.just(it) }
                    ?: Observable.empty()
                }
    }
}
