/*
 * Opens the details screen for a chosen home: it reads the current travel dates and guests, warms
 * up a details scope seeded with them and the tracking data, then starts the details activity with
 * that scope's id.
 */
package com.eldevan.mountainview.homes.search.list

import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.list.details.HomesListDetailsActivity
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.tracking.event.trackable

abstract class BaseHomesListCoordinator(
    val homesSearchContextManager: HomesSearchContextManager,
    val homesDetailsKoinInitializer: HomesDetailsKoinInitializer,
    val globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
    val navigator: HomesListNavigator
) {

    fun openHomesDetails(selectedHomesItem: SelectedHomesItem) {
        // Dates and guests are both required; if either is null the tap does nothing, and no scope
        // or activity is created.
        val travelDates = homesSearchContextManager.travelDates ?: return
        val guests = homesSearchContextManager.guests ?: return

        val entryTrackingProperties = globalTrackingPropertiesProvider.entryTrackingProperties
        val scopeId = homesDetailsKoinInitializer.warmUpScope(
            selectedHomesItem.item.id,
            travelDates,
            guests,
            selectedHomesItem,
            trackable {
                // Entry tracking properties go first, when present, followed by the selected
                // item's own properties.
                entryTrackingProperties?.let { appendTrackingArgs(it) }
                appendTrackingArgs(selectedHomesItem.trackingProperties)
            }
        )
        // Only the scope id is passed to the activity; the item and search values were already
        // placed in that scope.
        val intent = HomesListDetailsActivity.intent(navigator.activity).putExtra("contextIdKey", scopeId)
        navigator.activityStarter.startActivity(intent, null)
    }
}
