/*
 * Wires a baggage fee URL to an info icon: each call subscribes to the icon's clicks, and every
 * click opens the given URL in a framed web view through the trip details view's navigator, then
 * reports the BAGGAGE restriction to the item's callback.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

import android.view.View
import com.eldevan.mountainview.viewmodels.TripDetailsFareRestrictionType
import com.eldevan.mountainview.views.Behaviors
import rx.functions.Action1

class BaggageLinkBinder(
    private val tripDetailsView: TripDetailsView,
    private val iconView: View
) : Action1<String> {
    private val baggage: TripDetailsFareRestrictionType = TripDetailsFareRestrictionType.BAGGAGE

    override fun call(s: String) {
        Behaviors.onClick(iconView).subscribe { _ ->
            tripDetailsView.browserNavigatorLazy.value.openLinkInFramedWebView(s)
            tripDetailsView.tripDetailsItem.onShowFareRestriction?.invoke(baggage)
        }
    }

}
