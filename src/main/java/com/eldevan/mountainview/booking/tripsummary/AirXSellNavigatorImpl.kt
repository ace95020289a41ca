/*
 * Turns cross-sell requests into Android navigation. Hotel details hands off to the hotel search
 * coordinator. The cross-sell flow builds an intent for the launch activity and starts it through
 * the injected activity starter.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonElement
import com.eldevan.air.xsell.model.AirXSellDetails
import com.eldevan.air.xsell.tracking.AirXSellEntryPointEnum
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.navigation.ActivityStarter
import org.parceler.Parcels

class AirXSellNavigatorImpl (
    val activity: AppCompatActivity,
    val activityStarter: ActivityStarter
) : AirXSellNavigator  {
    /**
     * The tracking info maps the entry point to a lodging search entry point and leaves its other
     * three fields null.
     */
    override fun toHotelDetails(airXSellEntryPointEnum: AirXSellEntryPointEnum) {
        // No hotel or dates are known here, and the cover screen needs both, so this opens the
        // hotel search's location picker; only the entry point carries cross-sell context.
        SearchHotelsCoordinator.warmUp(
            activity,
            SearchHotelsCoordinator.TrackingInfo(airXSellEntryPointEnum.toLodgingEntrySearchPoint(), null, null, null)
        ).changeLocationClicked(true, SearchTargetScreen.HotelsList, false)
    }

    override fun toHotelXSellFlow(
        itinerary: Itinerary,
        airXSellEntryPointEnum: AirXSellEntryPointEnum,
        jsonElement: JsonElement?
    ) {
        // The itinerary is wrapped with Parceler under "BookedItinerary". The entry point and the
        // nullable JSON are bundled into AirXSellDetails under "XSELL_REF". Both keys are plain
        // string literals, so any code that reads this intent must use exactly these names.
        val launchIntent =
            HopperAppCompatActivity.popIntent(activity, SinglePageLaunchActivity::class.java)
                .putExtra("BookedItinerary", Parcels.wrap(itinerary))
                .putExtra("XSELL_REF", AirXSellDetails(airXSellEntryPointEnum, jsonElement))
        // The launch goes through the injected starter with a null second argument rather than
        // being started from the activity itself.
        activityStarter.startActivity(launchIntent, null)
    }

}
