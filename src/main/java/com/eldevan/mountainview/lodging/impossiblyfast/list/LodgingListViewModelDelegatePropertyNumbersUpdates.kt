/*
 * Copies the first page's lodging count into the state and leaves every other field as it is. The
 * copied state is then wrapped as a change through delegate.asChange.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.mvi.base.Change

internal class LodgingListViewModelDelegatePropertyNumbersUpdates(
        private val delegate: LodgingListViewModelDelegate,
        private val pageDate: LodgingPagedData
) : (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {

    override fun invoke(state: LodgingListViewModelDelegate.InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        // With no pages, the count becomes null instead of keeping its previous value.
        val headerUpdate = state.copy(
                lodgingCount = pageDate.pages.firstOrNull()?.lodgingCount
        )

        return delegate.asChange(
                headerUpdate
        )
    }
}
