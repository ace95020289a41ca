/*
 * Registers Koin factories for the air-bridge load view model and a calendar tracker. The view
 * model reads the reference and entry point from the fragment's arguments and is scoped to that
 * fragment through ViewModelProvider, so later lookups from the same fragment return the existing
 * instance.
 */
package com.eldevan.mountainview.lodging.load.air

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.lodging.bridge.model.AirBridgeReference
import com.eldevan.mountainview.lodging.calendar.HotelsCalendarTracker
import com.eldevan.mountainview.lodging.calendar.HotelsCalendarTrackerImpl
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.module

val loadAirBridgeModule = module {
    factory<LoadAirBridgeViewModel> {
        // The owning fragment is passed as the second definition parameter
        val fragment = it.get<LoadAirBridgeFragment>(1)
        // A missing or wrongly typed argument becomes null through the safe casts, which makes the
        // delegate report Failure; get { it } forwards this definition's parameters to the two
        // manager lookups.
        ViewModelProvider(
            fragment,
            ViewModelFactory(
                LoadAirBridgeViewModelDelegate(get(), get(), fragment.arguments?.getSerializable("reference") as? AirBridgeReference, get { it }, get { it }, fragment.arguments?.getSerializable("entry_point") as? LodgingSearchEntryPoint)
            )
        ).get(ViewModel::class.java)
    }
    factory<HotelsCalendarTracker> {
        val activity = it.get<AppCompatActivity>(0)
        // The tracking store gets the same parameters, and the screen name comes from the activity
        // at parameter index 0.
        HotelsCalendarTrackerImpl(lodgingTrackingStore = get { it }, mixpanelTracker = get(), screen = getScreenName(activity))
    }
}
