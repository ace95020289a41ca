/*
 * Koin definitions for the trip summary screen. Callers pass the activity as a parameter. The view
 * model is looked up through the activity's ViewModelProvider, so repeated injections for the same
 * activity return the stored instance. The other bindings supply announcements and the air and car
 * cross-sell pieces.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.air.book.AirXSellCoordinatorFactory
import com.eldevan.mountainview.air.book.AirXSellNavigatorFactory
import com.eldevan.ground.suggestion.CarSuggestionCoordinator
import com.eldevan.mountainview.ground.suggestion.CarSuggestionCoordinatorImpl
import com.eldevan.mountainview.ground.suggestion.CarSuggestionNavigatorImpl
import com.eldevan.hopper_ui.model.announcementrow.AnnouncementRowsProvider
import com.eldevan.mountainview.activities.TripDetailActivity
import org.koin.dsl.module

val tripSummaryFragmentModule = module {

    // The provider only calls the factory when the activity has no stored instance yet, so the
    // view model outlives configuration changes.
    factory<TripSummaryViewModel> { (activity: TripDetailActivity) ->
        ViewModelProvider(activity, TripSummaryFragmentModuleFactory(activity, this))
            .get(ViewModel::class.java)
    }

    // A null announcements list becomes an empty list.
    factory<AnnouncementRowsProvider> { (activity: TripDetailActivity) -> AnnouncementRowsProviderImpl(activity.itinerary.announcements.orEmpty()) }
    // The injection parameters are passed on unchanged to the navigator factory.
    factory<AirXSellNavigator> { AirXSellNavigatorFactory(this, it) }
    factory<AirXSellCoordinator> { AirXSellCoordinatorFactory(this, it) }
    // The car coordinator wraps a navigator built on the same activity.
    factory<CarSuggestionCoordinator> { (activity: AppCompatActivity) -> CarSuggestionCoordinatorImpl(CarSuggestionNavigatorImpl(activity)) }

}
