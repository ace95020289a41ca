package com.eldevan.hopper_ui.model.banners.announcement

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import io.reactivex.Observable

/**
 * A default implementation that relies on a supplied [AnnouncementBannersProvider] to supply
 * Announcement Banners. No business logic is included.
 */
class AnnouncementBannersManagerImpl(
    private val bannersProvider: AnnouncementBannersProvider
) : AnnouncementBannersManager {
    
    /**
     * Passes the provider's stream through unchanged, so emissions, errors and scheduling all come
     * from the provider, with no filtering or caching here.
     */
    override fun getBanners(): Observable<List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>> 
        = bannersProvider.getBanners()
}
