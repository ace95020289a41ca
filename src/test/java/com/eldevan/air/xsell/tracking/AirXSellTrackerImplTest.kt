/*
 * Hands AirXSellTrackerImpl a tracker that records every payload and ignores its other calls. A
 * home-screen banner tap must produce one payload whose context names the home-screen banner.
 */
package com.eldevan.air.xsell.tracking

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cross-sell banner tap names the banner of the screen it was tapped on. */
class AirXSellTrackerImplTest {

    @Test
    fun homeScreenTapNamesTheHomeScreenBanner() {
        val tracked = mutableListOf<ContextualMixpanelWrapper>()
        val tracker = object : ForwardTrackingTracker {
            override fun track(finalPayload: ContextualMixpanelWrapper) { tracked += finalPayload }
            override fun flush() {}
            override fun addForwardTrackingInfo(uuid: String, trackable: Trackable) {}
            override fun addForwardTrackingInfoToParent(uuid: String, trackable: Trackable) {}
        }

        AirXSellTrackerImpl(tracker).trackXSellBannerTap(AirXSellEntryPointEnum.HOME_SCREEN)

        // single() fails unless the tap tracked exactly one payload.
        assertEquals("flight_watch_hotel_xsell", tracked.single().context["banner_name"])
    }
}
