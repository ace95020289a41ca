/*
 * Handles the list adapter's row actions. It resolves the model's lodging id to a full lodging
 * through the coordinator's list manager and logs the action with the tracker. For a click it also
 * tells the coordinator which lodging was chosen. An id that cannot be resolved is ignored, and
 * swipe tracking runs on a new background thread.
 */
package com.eldevan.mountainview.lodging.list

import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import kotlin.concurrent.thread

class LodgingListHandler(
    private val coordinator: LocationPickerCoordinator,
    private val lodgingsListTracker: LodgingsListTracker
) : LodgingListAdapter.ListHandler {

    override fun onItemClicked(lodgingModel: LodgingListItemModel, watchButtonViewModel: WatchButtonViewModel) {
        // When the id is not found, neither tracking nor selection happens.
        val selectedLodging = coordinator.lodgingListManager.getLodgingById(lodgingModel.lodgingId) ?: return

        lodgingsListTracker.tappedCarousel(
                lodging = selectedLodging,
                watchState = watchButtonViewModel.watchState,
                travelDates = coordinator.getSearchHotelContext().selectedDayRange
        )

        // The index is the lodging's position in completeOriginalLodgingList, and indexOf gives -1
        // when it is absent there.
        coordinator.lodgingSelected(
                lodging = selectedLodging,
                index = coordinator.lodgingListManager.completeOriginalLodgingList.indexOf(selectedLodging)
        )
    }

    override fun onGallerySwiped(lodgingModel: LodgingListItemModel, watchButtonViewModel: WatchButtonViewModel) {
        // Each swipe starts a new thread, so the lookup and tracking run off the caller's thread,
        // and the call returns without waiting for them.
        thread {
            val selectedLodging = coordinator.lodgingListManager.getLodgingById(lodgingModel.lodgingId) ?: return@thread

            lodgingsListTracker.swipedCarousel(
                    lodging = selectedLodging,
                    watchState = watchButtonViewModel.watchState,
                    travelDates = coordinator.getSearchHotelContext().selectedDayRange
            )
        }
    }
}
