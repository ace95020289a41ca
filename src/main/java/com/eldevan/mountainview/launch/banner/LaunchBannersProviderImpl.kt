/*
 * Exposes the banners cached in the saved home-screen models as a stream for BannersProvider
 * consumers. The saved item is resolved lazily on first access.
 */
package com.eldevan.mountainview.launch.banner

import com.eldevan.cache.SavedItem
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.model.banners.BannersProvider
import com.eldevan.mountainview.utils.saveditems.HomeScreenModelsParcelable
import io.reactivex.Observable
import kotlin.Lazy

class LaunchBannersProviderImpl(savedItem: Lazy<SavedItem<HomeScreenModelsParcelable>>) : BannersProvider {

    val savedItem: Lazy<SavedItem<HomeScreenModelsParcelable>> = savedItem

    /**
     * Absent models or absent banners both map to an empty list, so each emission is a non-null
     * list.
     */
    override val banners: Observable<List<PossiblyTapable<ContentModelData.Component.FlatAnnouncementBanner, Action>>>
        get() = savedItem.value.latestOptional
                .map { it.value?.models?.banners ?: emptyList() }

}
