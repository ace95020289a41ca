package com.eldevan.mountainview.launch

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator

/**
 * contextId is public because SettingsLoaderArguments reads it and writes it into a bundle.
 */
class SinglePageLaunchNavigator(
    val contextId: String,
    val activity: AppCompatActivity,
    val activityStarter: ActivityStarter,
    val gson: Gson,
) : Navigator {

    /**
     * Starts hotels from the home screen with no location, dates or criteria; the hotels
     * coordinator picks the web app or the native search itself.
     */
    fun openHotelsDefaultFlow() {
        SearchHotelsCoordinator.warmUp(
            activity,
            SearchHotelsCoordinator.TrackingInfo(LodgingSearchEntryPoint.OneScreen, null, null, null)
        ).startHotels()
    }
}
