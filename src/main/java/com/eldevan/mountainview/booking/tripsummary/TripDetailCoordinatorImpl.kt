package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.share_views.SocialShareNavigator

class TripDetailCoordinatorImpl(private val socialShareNavigator: SocialShareNavigator) :
    TripDetailCoordinator {

    override fun share(sharingText: String) {
        // The key identifies this post-booking flight share; subject and title are left null and
        // the chooser list is empty.
        socialShareNavigator.startSocialShareAction(
            key = "sharePostBookingFlight",
            action = FlowSideEffect.SocialAction.Share(
                text = sharingText,
                subject = null,
                title = null,
                chooserWhitelist = emptyList()
            )
        )
    }
}
