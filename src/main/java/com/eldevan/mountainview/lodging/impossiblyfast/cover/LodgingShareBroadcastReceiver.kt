/*
 * Records a share event when the hotel cover's share broadcast arrives. It resolves a
 * LodgingDetailsTracker from the Koin scope named by the intent's context id. It then sends fixed
 * event fields together with the data that the controller builds from the intent's lodging
 * tracking string.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.eldevan.tracking.event.trackable

import org.koin.core.context.GlobalContext

class LodgingShareBroadcastReceiver : BroadcastReceiver() {

    private val lodgingShareBRC: LodgingShareBroadcastReceiverController by lazy { LodgingShareBroadcastReceiverController() }

    override fun onReceive(context: Context, intent: Intent) {
        val controller = lodgingShareBRC
        // A missing extras bundle or key yields an empty scope id instead of null.
        val contextId = intent.extras?.getString("contextIdKey")?: ""
        val tracker = GlobalContext.get().koin.getScope(contextId).get<LodgingDetailsTracker>()
        val lodgingTracking = intent.getStringExtra("lodging_tracking")

        // The first map gives the event's type, source and screen. The trackable adds the
        // controller's map for this lodging.
        tracker.trackLodgingShared(
            linkedMapOf(
                "type" to "HotelCover",
                "source" to "TapShareButton",
                "screen" to "HotelCover"
            ),
            trackable { putAll(controller.shareLodging(lodgingTracking)) }
        )
    }
}
