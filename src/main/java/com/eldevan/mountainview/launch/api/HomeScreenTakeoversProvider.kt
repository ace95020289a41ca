/*
 * Supplies takeover data by pairing the home page provider's refresh signal with the latest saved
 * home screen models. Each emission maps the current models Option to its takeover list.
 */
package com.eldevan.mountainview.launch.api

import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoversProvider
import com.eldevan.launch.singlePageLaunch.manager.HomePageDataManagerImpl
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.saveditems.HomeScreenModelsParcelable
import com.eldevan.utils.Option
import io.reactivex.Observable

internal class HomeScreenTakeoversProvider(
    private val homePageProvider: HomePageDataManagerImpl.Provider,
    private val homeScreenModels: Observable<Option<HomeScreenModelsParcelable>> = SavedItem.HomeScreenModels.value.latestOptional
) : TakeoversProvider {

    override fun getTakeovers(): Observable<out List<TakeoverData>> {
        // combineLatest waits until both sources have emitted, so nothing appears before the first
        // true refresh; after that, every new models value or true refresh emits again.
        return Observable.combineLatest(
            homePageProvider.refreshStateSubject.filter { refreshed -> refreshed },
            homeScreenModels,
            { _, homeScreenModels -> homeScreenModels.takeovers() }
        )
    }

    /**
     * An empty Option, null models or null takeovers gives an empty list, and entries that are not
     * TakeoverData are dropped.
     */
    private fun Option<HomeScreenModelsParcelable>.takeovers(): List<TakeoverData> = value
        ?.models?.takeovers.orEmpty()
        .mapNotNull { takeover -> takeover as? TakeoverData }
}
