package com.eldevan.mountainview.growth.videofeed

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.eldevan.growth.ads.ui.videofeed.VideoFeedNavigator
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.navigation.Navigator

class VideoFeedNavigatorImpl(
    activity: AppCompatActivity,
    contextId: String,
) : VideoFeedNavigator,
    Navigator {
    val activity: FragmentActivity = activity

    /**
     * Closing pops the top entry of the activity's fragment back stack.
     */
    override fun onClose() {
        activity.supportFragmentManager.popBackStack()
    }

    override fun openHotel(
        lodgingId: String,
        travelDates: TravelDates,
    ) {
        // Hotel opens are tagged with the "videoFeed" entry point, so the lodging flow can tell
        // where the search came from.
        LodgingCoverCoordinator.start(
            activity,
            travelDates,
            lodgingId,
            LodgingSearchEntryPoint.Named("videoFeed"),
        )
    }
}
