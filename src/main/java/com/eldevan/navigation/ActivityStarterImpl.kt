/*
 * Starts activities through one held activity and links each launch to its caller with two intent
 * extras: a new random uuid and the caller's uuid as parent. startActivity and
 * startActivityForResult tag their intent through enhance. startActivities tags a whole batch
 * itself, so each intent's parent is the uuid of the intent before it. startAddTripActivity
 * ignores the held activity and passes the given one to the flight search coordinator. The
 * caller's uuid comes from getUuid, which throws when the extra is missing, so both paths catch
 * that case and use a null parent.
 */
package com.eldevan.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.tracking.event.trackable
import com.eldevan.logger.Logger
import java.util.UUID

/**
 * Starter that can be used for navigation between activities.
 */
internal class ActivityStarterImpl(
    private val activity: Activity,
    private val logger: Logger
) : ActivityStarter {

    /**
     * Writes the parent and own uuid extras onto the intent before launch.
     */
    private fun enhance(intent: Intent, activity: Activity) {
        with(intent) {
            val parentUuid: String? = try {
                activity.getUuid()
            } catch (t: Throwable) {
                val activityName = activity.localClassName
                // With no component set, the log message shows the whole intent instead of a class
                // name.
                val intentName = intent.component?.shortClassName ?: intent
                logger.w("ActivityStarter: $activityName has no uuid. Using null as parentUuid for $intentName")
                null
            }
            val uuid = UUID.randomUUID().toString()
            putExtra("com.eldevan.mountainview.activities.ActivityParentUuidKey", parentUuid)
            putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", uuid)
        }
    }

    /**
     * Chains the batch, so caller uuid P and intents [A, B] give A parent P and uuid u1, then B
     * parent u1 and uuid u2.
     */
    override fun startActivities(intents: Array<Intent>) {
        // Note: This method is present to enhance all intents and shift parentUUIDs & uuids.
        var parentUUID: String? = try {
            activity.getUuid()
        } catch (t: Throwable) {
            // Unlike enhance, this path logs nothing when the caller has no uuid.
            null
        }
        var nextUUID = UUID.randomUUID().toString()
        for (intent in intents) {
            intent.putExtra("com.eldevan.mountainview.activities.ActivityParentUuidKey", parentUUID)
            intent.putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", nextUUID)
            parentUUID = nextUUID
            nextUUID = UUID.randomUUID().toString()
        }
        activity.startActivities(intents)
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        val activity = activity
        enhance(intent, activity)
        activity.startActivity(intent, options)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val activity = activity
        enhance(intent, activity)
        // No options bundle is passed, matching the interface, which takes none for this call.
        activity.startActivityForResult(intent, requestCode, null)
    }

    /**
     * The null check runs after the uuid argument is built, and a null activity returns without
     * starting a search.
     */
    override fun startAddTripActivity(activity: FragmentActivity?) {
        // Same entry as booking a flight from past trips: a new search context each time.
        SearchFlightsCoordinator.startAirSearch(
            UUID.randomUUID().toString(),
            activity ?: return,
            SearchFunnelContext.StartingPoint.PastTripsNative,
            trackable { this },
            null,
        )
    }
}
