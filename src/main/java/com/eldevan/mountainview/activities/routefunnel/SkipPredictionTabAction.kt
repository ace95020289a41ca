/*
 * Serves two unrelated roles, chosen by what target is. As an Rx action, it stores a skip
 * prediction on a RouteReportActivity target; as a tab strategy, it titles the tabs of a flight
 * list info fragment target. Each role casts target, so using a role with the other kind of target
 * throws ClassCastException.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.eldevan.air.search.flights.list.info.BaseNGSFlightListInfoFragment
import com.eldevan.mountainview.flight.search.RouteReportCoordinator
import com.eldevan.mountainview.utils.Tuple
import rx.functions.Action1

class SkipPredictionTabAction(private val target: Any) : TabLayoutMediator.TabConfigurationStrategy, Action1<Tuple.C<*, *, *>> {

    override fun call(value: Tuple.C<*, *, *>) {
        val activity = target as RouteReportActivity
        val prediction = value.b as RouteReportCoordinator.SkipPrediction
        activity.skipPrediction = prediction
        // With the ads flag on, the prediction is only stored, and onRouteReportComplete is not
        // called here.
        if (!RouteReportActivity.shouldShowAdsRunningBunny()) {
            activity.coordinator.value.onRouteReportComplete(prediction)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as BaseNGSFlightListInfoFragment
        // getOrNull leaves a tab untitled when its position lies beyond the adapter's current
        // list.
        val params = fragment.adapter.currentList.getOrNull(position)
        if (params != null) {
            tab.text = fragment.context?.getString(params.title)
        }
    }
}
