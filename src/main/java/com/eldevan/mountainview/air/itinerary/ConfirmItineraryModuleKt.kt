/*
 * Registers Koin bindings for the confirm-itinerary screen's view model and tracker. The view
 * model comes from the activity's ViewModelProvider, so the anonymous factory runs only when no
 * instance is stored yet. Inside create, Koin-resolved managers, the selected trip and fare ids
 * and the multicity flag feed a delegate. An MVI view model then wraps that delegate.
 */
package com.eldevan.mountainview.air.itinerary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.itinerary.ConfirmItineraryTracker
import com.eldevan.air.itinerary.ConfirmItineraryViewModel
import com.eldevan.air.itinerary.ConfirmItineraryViewModelDelegate
import com.eldevan.air.itinerary.Effect
import com.eldevan.air.itinerary.State
import com.eldevan.air.search.AirShareTracker
import com.eldevan.air.search.ShopIdManager
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripManager
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.flow.FlowManager
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.air.xsell.manager.AirXSellBookingManager
import com.eldevan.help.vip.VipSupportManager
import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.dsl.binds
import org.koin.dsl.module

val confirmItineraryActivityModule = module {
    // Callers must pass the ConfirmItineraryActivity as parameter 0. The lookup key is
    // ViewModel::class.java, so a later request on the same activity returns the stored instance
    // instead of building a new one.
    factory<ConfirmItineraryViewModel> { params ->
        val activity: ConfirmItineraryActivity = params[0]
        ViewModelProvider(activity,
                          object : ViewModelProvider.Factory {
                              // This is resolved when the factory object is constructed, before
                              // create runs. The other dependencies below are resolved only when a
                              // new view model is actually built.
                              val tripSelectionManager: TripSelectionManager = this@factory.get()

                              // The unchecked cast is needed because create must return the
                              // requested T. The built object is only known to be a ViewModel that
                              // implements ConfirmItineraryViewModel.
                              @Suppress("UNCHECKED_CAST")
                              override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                  // If no trip is selected, creating the view model fails with
                                  // IllegalStateException, so a selection must exist before this
                                  // factory runs.
                                  val tripSelection = tripSelectionManager.tripSelection ?: throw IllegalStateException("Missing Trip Selection")
                                  val tripManager: TripManager = this@factory.get()
                                  val shoppedTripManager: ShoppedTripManager = this@factory.get()
                                  val airXSellBookingManager: AirXSellBookingManager = this@factory.get()
                                  val flightFiltersManager: FlightFiltersManager = this@factory.get()
                                  val travelersManager: TravelersCountManager = this@factory.get()
                                  val shopIdManeger: ShopIdManager = this@factory.get()
                                  val flowManger: FlowManager = this@factory.get()
                                  // An intent without the MULTICITY extra yields false, so the
                                  // trip is treated as not multicity.
                                  val isMulticity = activity.intent.getBooleanExtra("MULTICITY", false)
                                  val logger: Logger = this@factory.get()
                                  val vipSupportManager: VipSupportManager = this@factory.get()
                                  val delegate = ConfirmItineraryViewModelDelegate(tripManager,
                                                                                   shoppedTripManager,
                                                                                   airXSellBookingManager,
                                                                                   flightFiltersManager,
                                                                                   travelersManager,
                                                                                   shopIdManeger,
                                                                                   flowManger,
                                                                                   tripSelection.tripId,
                                                                                   tripSelection.fareId,
                                                                                   isMulticity,
                                                                                   logger,
                                                                                   vipSupportManager)
                                  // Android view model that also exposes the confirm itinerary interface
                                  return object : AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(delegate)),
                                                  ConfirmItineraryViewModel {} as T
                              }

                          })[ViewModel::class.java] as ConfirmItineraryViewModel
    }

    // Both injected trackers receive the same parameters given to this factory. Through binds, a
    // request for ConfirmItineraryTracker or AirShareTracker also builds a
    // ConfirmItineraryTrackerImpl.
    factory<ConfirmItineraryTrackerImpl> { params ->
        ConfirmItineraryTrackerImpl(get<ForwardTrackingTracker>(parameters = { params }),
                                    get<VipSupportTracker>(parameters = { params }))
    } binds arrayOf(ConfirmItineraryTracker::class, AirShareTracker::class)
}
