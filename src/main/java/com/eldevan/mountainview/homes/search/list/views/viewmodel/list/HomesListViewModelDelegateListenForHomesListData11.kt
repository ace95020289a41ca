/*
 * Reducer that folds a freshly loaded HomesList into the delegate's InnerState. It points the
 * filter session and tracking at the list's page, copies the items, tokens, header and banners
 * into a new state, and wraps that state in a Change. When the incoming list id differs from the
 * stored one, it also attaches an EntryPointData effect carrying the list's entry points.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.views.banners.toBannerView
import com.eldevan.mountainview.homes.search.list.model.data.HomesList
import com.eldevan.mountainview.homes.search.list.views.model.LoadingState
import com.eldevan.mountainview.homes.ui.core.model.toPromotionBannerView
import com.eldevan.mountainview.mvi.utils.runWith

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class HomesListViewModelDelegateListenForHomesListData11(
    private val list: HomesList,
    private val delegate: HomesListViewModelDelegate,
) : Lambda<Any?>(1), Function1<HomesListViewModelDelegate.InnerState, Any?> {

    override fun invoke(innerState: HomesListViewModelDelegate.InnerState): Any {
        // Read before the copy below overwrites listId; for example, stored id A and incoming id B
        // mark a new list, while B and B do not.
        val isNewList = innerState.listId != list.id

        // Filter session and tracking are updated on every arrival, even when the list id is
        // unchanged.
        delegate.filtersManager.updateFilterSession(list.page.sessionToken)
        with(list.page.trackingProperties) {
            delegate.trackingPropertiesHolder.searchResultTrackable = this
            delegate.tracker.loadedListPage(this)
        }

        // loadingState is LOADING when entry points are non-empty and LOADED when they are null or
        // empty; for example, two entry points give LOADING.
        val state = innerState.copy(
            listId = list.id,
            homesListItems = list.page.homesItems,
            loadingState = if (!list.entryPoints?.entryPoints.isNullOrEmpty()) LoadingState.LOADING else LoadingState.LOADED,
            staysDaysCount = list.stayDaysCount,
            header = list.header,
            locationLabelType = list.locationLabelType,
            nextPageToken = list.page.nextPageToken,
            sessionToken = list.page.sessionToken,
            trackingProperties = list.page.trackingProperties,
            topBanners = list.banners.announcementBanners?.map { banner ->
                banner.component.toBannerView((banner as? PossiblyTapable.Tapable.WithAction)?.let {
                    // Only banners that are Tapable.WithAction get a callback built from their
                    // uniqueId and onTap; all others pass null to toBannerView.
                    HomesListViewModelDelegateGetBannerViews111(delegate).runWith(banner.component.uniqueId, it.onTap)
                })
            },
            promotionBanners = list.banners.promotionBanners?.map { banner ->
                banner.component.toPromotionBannerView((banner as? PossiblyTapable.Tapable.WithAction)?.let {
                    HomesListViewModelDelegateGetPromotionBannerViews111(delegate).runWith(banner.component.uniqueId, it.onTap)
                })
            }
        )
        val change = delegate.asChange(state)
        return when {
            // Only a new list emits the entry-point effect; a repeat of the same id yields just
            // the state change.
            isNewList -> delegate.withEffects(change, HomesListView.Effect.EntryPointData(list.entryPoints))
            else -> change
        }
    }
}
