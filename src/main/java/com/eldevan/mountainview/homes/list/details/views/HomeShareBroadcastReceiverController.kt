/*
 * Records a completed listing share from a broadcast intent. onReceive parses the listing's
 * tracking JSON and the chosen app's component. It then sends the tracker a source and
 * share_target map, plus a trackable that merges the parsed properties back in using the injected
 * Gson.
 */
package com.eldevan.mountainview.homes.list.details.views

import android.content.ComponentName
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.tracking.event.trackable
import org.koin.core.KoinComponent
import org.koin.core.inject

class HomeShareBroadcastReceiverController : KoinComponent {

    val tracker: HomesListDetailsTracker by inject<HomesListDetailsTracker>()
    val gson: Gson by inject<Gson>()

    /**
     * Tracks a finished share: the listing's serialized tracking properties from the
     * "home_tracking" extra, plus the app the user picked in the chooser.
     */
    fun onReceive(intent: Intent) {
        // Without the extra, properties stays null and the lambda passes null to Gson.
        val properties = intent.getStringExtra("home_tracking")?.let { gson.fromJson(it, JsonObject::class.java) }
        // A missing chosen component makes share_target an empty string.
        val target = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        tracker.trackHomesSharedListing(
            linkedMapOf<String, Any>(
                "source" to ShareSource.LISTING.name.lowercase(),
                "share_target" to target?.packageName.orEmpty(),
            ),
            trackable { apply { HomeShareBroadcastReceiverControllerLambda(this@HomeShareBroadcastReceiverController, properties)(this) } },
        )
    }
}
