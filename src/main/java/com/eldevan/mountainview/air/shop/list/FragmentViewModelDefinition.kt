/*
 * Builds the flight list fragment view model for one shelf through Android's ViewModelProvider,
 * scoped to the activity, so the factory only runs when no model is stored yet under that shelf's
 * key. The factory resolves the screen params, the managers and a logger from the Koin scope. It
 * derives a sort stream from the state of the activity-level NGSFlightListViewModel, then hands
 * everything to NGSFlightListFragmentViewModelDelegate, wrapped in BaseMviViewModel and
 * FragmentViewModel. Two dependencies are optional: if their lookup throws, the error is logged
 * and null is passed instead. The parameter list must carry the activity first and the fragment
 * second.
 */
package com.eldevan.mountainview.air.shop.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.toPublisher
import com.eldevan.air.pricefreeze.getOffer.PriceFreezeFlightListOfferManager
import com.eldevan.air.search.AmenitiesManager
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.PreloadInboundDataManager
import com.eldevan.air.search.RatedFaresManager
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.ShopExperimentManager
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.search.ViExperimentsManager
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.flights.list.FlightListFragment
import com.eldevan.air.search.flights.list.NGSFlightListActivity
import com.eldevan.air.search.flights.list.NGSFlightListViewModel
import com.eldevan.air.search.flights.list.State
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModel
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate
import com.eldevan.air.search.flights.list.models.ShelfCategory
import com.eldevan.air.search.nearbydates.NearbyDatesExperimentManager
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.air.search.wallet.DiscountToggleManager
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.androidktx.mapNotNull
import com.eldevan.help.postbooking.concierge.ConciergeCtaManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import io.reactivex.Observable
import org.koin.core.KoinApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object FragmentViewModelDefinition : (Scope, DefinitionParameters) -> NGSFlightListFragmentViewModel {
    override operator fun invoke(scope: Scope, parameterList: DefinitionParameters): NGSFlightListFragmentViewModel {
        val (activity: NGSFlightListActivity, fragment: FlightListFragment) = parameterList

        // The store belongs to the activity rather than the fragment, so the models for every
        // shelf live side by side and only the key tells them apart; two fragments with the same
        // shelf category would get the same model.
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // All lookups happen lazily inside create, so a recreated fragment whose model is
                // already stored triggers none of them.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The caller's parameters are passed on so that the params definition in the
                    // activity module can choose the sort and outbound fare from the activity,
                    // which is its first parameter.
                    val params: NGSFlightListActivityParams = scope.get() { parameterList }
                    val searchFlightsManager: SearchFlightsManager = scope.get()
                    val flightFiltersManager: FlightFiltersManager = scope.get()
                    val logger: Logger = scope.get { parametersOf("NGSFlightListViewModelDelegate") }
                    val shelfCategory: ShelfCategory = fragment.shelfCategory
                    // Only a Loaded or ProgressiveLoading state with screen content yields a sort;
                    // every other state, and a null screenContent, maps to null.
                    val sortsLiveData = scope.get<NGSFlightListViewModel>() { parameterList }.state.mapNotNull {
                        when (it) {
                            is State.Loaded -> it.screenContent?.sort
                            is State.ProgressiveLoading -> it.screenContent?.sort
                            else -> null
                        }
                    }
                    // The LiveData is bridged to RxJava through a Publisher tied to the activity's
                    // lifecycle, and distinctUntilChanged keeps state updates that carry the same
                    // sort from reaching the delegate again.
                    val sorts = Observable.fromPublisher(sortsLiveData.toPublisher(activity)).distinctUntilChanged()
                    // A missing definition is tolerated here: any exception from the lookup is
                    // logged through Koin's logger, and the delegate receives null.
                    val flightSearchParamsProvider: FlightSearchParamsProvider? = try {
                        scope.get()
                    } catch (ex: Exception) {
                        KoinApplication.logger.error("Can't get instance for ${FlightSearchParamsProvider::class.getFullName()}")
                        null
                    }
                    val travelersCountManager: TravelersCountManager = scope.get()
                    // Same fallback as for the search params provider above.
                    val nearbyDatesFlexibilityManager: NearbyDatesFlexibilityManager? = try {
                        scope.get()
                    } catch (ex: Exception) {
                        KoinApplication.logger.error("Can't get instance for ${NearbyDatesFlexibilityManager::class.getFullName()}")
                        null
                    }
                    val ratedFareManager = scope.get<RatedFaresManager>()
                    val amenitiesManager = scope.get<AmenitiesManager>()
                    val slicePickerManager: SlicePickerManager = scope.get<SlicePickerManager>()
                    val fareUpsellTakeoverManager: FareUpsellTakeoverManager = scope.get()
                    val vi: ViExperimentsManager = scope.get()
                    val searchPerf: AirSearchExperimentsManager = scope.get()
                    val priceFreezeFlightListOfferManager: PriceFreezeFlightListOfferManager = scope.get()
                    val preloadInboundDataManager: PreloadInboundDataManager = scope.get()
                    val discountToggleManager: DiscountToggleManager = scope.get()
                    val shopExperimentManager: ShopExperimentManager = scope.get()
                    val nearbyDatesExperimentManager: NearbyDatesExperimentManager = scope.get()
                    val conciergeCta: ConciergeCtaManager = scope.get()

                    // Arguments are positional and must match the delegate's constructor order;
                    // the outbound fare id comes from the params, which set it only for inbound
                    // lists.
                    val model = BaseMviViewModel(
                        NGSFlightListFragmentViewModelDelegate(
                            searchFlightsManager,
                            flightFiltersManager,
                            params.outboundFareId,
                            logger,
                            shelfCategory,
                            sorts,
                            flightSearchParamsProvider,
                            travelersCountManager,
                            ratedFareManager,
                            amenitiesManager,
                            slicePickerManager,
                            fareUpsellTakeoverManager,
                            searchPerf,
                            vi,
                            priceFreezeFlightListOfferManager,
                            preloadInboundDataManager,
                            discountToggleManager,
                            shopExperimentManager,
                            nearbyDatesExperimentManager,
                            nearbyDatesFlexibilityManager,
                            conciergeCta
                        ),
                    )

                    // The cast cannot be checked, but the provider call below only ever asks for
                    // FragmentViewModel::class.java, so T is FragmentViewModel here.
                    @Suppress("UNCHECKED_CAST")
                    return FragmentViewModel(model) as T
                }
            }
        // Keyed by shelf category so each fragment gets its own view model
        )[FragmentViewModel::class.java.canonicalName + ":" + fragment.shelfCategory.name, FragmentViewModel::class.java]
    }

}
