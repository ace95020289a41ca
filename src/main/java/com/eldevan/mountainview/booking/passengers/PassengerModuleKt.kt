/*
 * Koin definitions for the frequent flyer screen: shared instances of the Retrofit-backed API, the
 * programs manager and the settings provider, plus per-request factories for the tracker, the
 * screen parameters and the view model. The view model factory builds a ViewModelFactory, which in
 * turn resolves the parameters factory here with the same activity.
 */
package com.eldevan.mountainview.booking.passengers

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.travelers.FrequentFlyerSettingsProvider
import com.eldevan.air.travelers.PassengerTracker
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.booking.passengers.api.FrequentFlyerApi
import com.eldevan.mountainview.booking.passengers.api.FrequentFlyerProgramsManager
import com.eldevan.mountainview.settings.FrequentFlyerSettingsProviderImpl
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.dsl.module

val frequentFlyerModalModule = module {

    single<FrequentFlyerApi> { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(FrequentFlyerApi::class.java) }
    single<FrequentFlyerProgramsManager> { FrequentFlyerProgramsManagerImpl(get()) }
    single<FrequentFlyerSettingsProvider> { FrequentFlyerSettingsProviderImpl() }

    factory<PassengerTracker> {
        // The first parameter must be an Activity, and an activity that is not a NamedScreen gives
        // a null screen name.
        val activity: Activity = it[0]
        val trackingTracker = (activity as? NamedScreen)?.screenName
        // The tracker is resolved with the same parameters this factory received
        PassengerTrackerImpl(get<ForwardTrackingTracker>(parameters = { it }), trackingTracker)
    }

    // A missing extras bundle or key gives a null program name instead of failing.
    factory { (activity: AddFrequentFlyerActivity) ->
        FrequentFlyerParams(
            activity.providedMembership,
            activity.providedProgramCode,
            activity.intent.extras?.getCharSequence("FREQUENT_FLYER_PROGRAM_NAME_KEY")?.toString()
        )
    }

    // ViewModelProvider keeps one view model per activity across recreation, so ViewModelFactory
    // only runs when none is stored yet.
    factory { (activity: AddFrequentFlyerActivity) ->
        ViewModelProvider(activity, ViewModelFactory(activity)).get(AddFrequentFlyerViewModelImpl::class.java)
                as AddFrequentFlyerViewModel
    }
}
