package com.eldevan.mountainview.lodging.search

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.eldevan.lodging.bridge.model.AirBridgeReference
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.load.air.LoadAirBridgeFragment

/**
 * Opens the hotel search for a just-booked flight: warms up a search scope for the entry point and
 * adds the air bridge loader, which reads "reference" and "entry_point" from its arguments.
 */
fun SearchHotelsCoordinator.Companion.startPostAirBooking(
    activity: FragmentActivity,
    reference: AirBridgeReference?,
    entryPoint: LodgingSearchEntryPoint
) {
    val coordinator = warmUp(activity, SearchHotelsCoordinator.TrackingInfo(entryPoint, null, null, null))
    val fragment = LoadAirBridgeFragment()
    fragment.arguments = bundleOf(
        "contextIdKey" to coordinator.navigator.contextId,
        "reference" to reference,
        "entry_point" to entryPoint
    )
    fragment.show(activity.supportFragmentManager, LoadAirBridgeFragment::class.java.simpleName)
}
