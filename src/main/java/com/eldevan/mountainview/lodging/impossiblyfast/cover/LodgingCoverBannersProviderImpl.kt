/*
 * Answers banner requests by reading whichever scope context the container holds at call time.
 * Only a cover scope with a selected cover that has a lodging cover yields banners, mapped from
 * that cover's details. Every other case, including a null provider or cover, emits one empty
 * list.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersProvider
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import io.reactivex.Observable

/**
 * Implementation of [AnnouncementBannersProvider] for lodging product.
 * Provides the banners of the selected lodging cover, if any.
 */
class LodgingCoverBannersProviderImpl(
    val coverScopeContextContainer: LodgingScopeContextContainer
) : AnnouncementBannersProvider {

    override fun getBanners(): Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>> {
        // The context is read afresh on each call, so a later change of context affects only later
        // calls.
        val context = coverScopeContextContainer.context
        return (context as? LodgingScopeContext.CoverScopeContext)
            ?.selectedCoverProvider?.lodgingCover
            ?.map { it.details.banners }
            ?: Observable.just(emptyList())
    }
}
