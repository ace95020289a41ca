/*
 * Turns video feed navigation requests into fragment transactions on the given activity. Opening
 * adds a VideoFeedFragment over the activity content and puts it on the back stack. Closing pops
 * that entry. Opening a hotel hands off to the lodging cover flow with a video feed entry point.
 */
package com.eldevan.mountainview.growth.videofeed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.eldevan.growth.ads.ui.videofeed.VideoFeedNavigator
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.Navigator

class VideoFeedNavigatorImpl(
    activity: AppCompatActivity,
    private val contextId: String,
) : VideoFeedNavigator,
    Navigator {
    val activity: FragmentActivity = activity

    /**
     * The feed fragment resolves its view model and coordinator from this navigator's scope,
     * named by contextId, and reads the presentation, looping and sound from its arguments.
     */
    override fun openVideoFeed(push: Boolean, muted: Boolean, loop: Boolean) {
        // push true selects Push and false selects Present, and the choice is passed to the
        // fragment as an argument.
        val presentation = if (push) NavigationPresentation.Push else NavigationPresentation.Present
        val fragment = VideoFeedFragment().apply {
            arguments = Bundle().apply {
                putString("contextIdKey", contextId)
                putSerializable("Presentation", presentation)
                putSerializable("Loop", loop)
                putSerializable("Muted", muted)
            }
        }
        // Adding over android.R.id.content leaves the screen underneath in place, and the back
        // stack entry is what onClose later pops.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onClose() {
        // Pops the most recent back stack entry, which is the feed when openVideoFeed made the
        // last transaction.
        activity.supportFragmentManager.popBackStack()
    }

    override fun openHotel(
        lodgingId: String,
        travelDates: TravelDates,
    ) {
        // Named("videoFeed") marks this lodging search as started from the video feed.
        LodgingCoverCoordinator.start(
            activity,
            travelDates,
            lodgingId,
            LodgingSearchEntryPoint.Named("videoFeed"),
        )
    }
}
