package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.share_views.SocialShareNavigator

class TripDetailCoordinatorImpl(private val socialShareNavigator: SocialShareNavigator) :
    TripDetailCoordinator {

    override fun share(sharingText: String) {
        // The source identifies this post-booking flight share; url and image are left null and
        // the action list is empty.
        socialShareNavigator.startSocialShareAction(
            source = "sharePostBookingFlight",
            share = FlowSideEffect.SocialAction.Share(
                text = sharingText,
                url = null,
                image = null,
                action = emptyList()
            )
        )
    }
}
