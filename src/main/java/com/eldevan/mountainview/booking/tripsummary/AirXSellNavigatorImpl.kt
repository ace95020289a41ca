package com.eldevan.mountainview.booking.tripsummary

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonElement
import com.eldevan.air.xsell.model.AirXSellDetails
import com.eldevan.air.xsell.tracking.AirXSellEntryPointEnum
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.navigation.ActivityStarter
import org.parceler.Parcels

class AirXSellNavigatorImpl (
    val activity: AppCompatActivity,
    val activityStarter: ActivityStarter
) : AirXSellNavigator  {
    override fun toHotelDetails(airXSellEntryPointEnum: AirXSellEntryPointEnum) {
        // The two middle arguments are null; only the entry point, converted by
        // toLodgingEntrySearchPoint, carries cross-sell context.
        LodgingCoverCoordinator.start(activity,
            null,
            null,
            toLodgingEntrySearchPoint(airXSellEntryPointEnum))
    }

    override fun toHotelXSellFlow(
        itinerary: Itinerary,
        airXSellEntryPointEnum: AirXSellEntryPointEnum,
        jsonElement: JsonElement?
    ) {
        // The "BookedItinerary" and "XSELL_REF" keys must match what SinglePageLaunchActivity
        // reads; Parceler wraps the itinerary so it fits in the Intent.
        val launchIntent =
            HopperAppCompatActivity.popIntent(activity, SinglePageLaunchActivity::class.java)
                .putExtra("BookedItinerary", Parcels.wrap(itinerary))
                .putExtra("XSELL_REF", AirXSellDetails(airXSellEntryPointEnum, jsonElement))
        activityStarter.startActivity(launchIntent, null)
    }

}
