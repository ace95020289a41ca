package com.eldevan.mountainview.booking.tripsummary

import androidx.lifecycle.ViewModelProvider
import com.eldevan.ground.suggestion.CarSuggestionCoordinator
import com.eldevan.hopper_ui.model.announcementrow.AnnouncementRowsProvider
import com.eldevan.mountainview.activities.TripDetailActivity
import org.koin.dsl.module

val tripSummaryFragmentModule = module {

    // ViewModelProvider keeps one instance in the activity's store across configuration changes,
    // so the factory runs only on first request.
    factory<TripSummaryViewModel> { (activity: TripDetailActivity) ->
        ViewModelProvider(activity, TripSummaryFragmentModuleFactory(activity, this))
            .get(ViewModel::class.java)
    }

    factory { AnnouncementRowsProvider(get()) }
    factory { AirXSellNavigator(get()) }
    factory { AirXSellCoordinator(get()) }
    factory { CarSuggestionCoordinator(get()) }

}
