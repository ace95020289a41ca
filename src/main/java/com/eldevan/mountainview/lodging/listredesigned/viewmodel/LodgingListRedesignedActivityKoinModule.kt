/*
 * Registers a Koin factory that yields the activity-scoped lodging list view model. Each
 * resolution takes the activity from the definition parameters. It builds a
 * LodgingListViewModelDelegate from the activity's list and watch managers plus injected
 * collaborators. It then asks ViewModelProvider for the ViewModel instance held for that activity.
 */
package com.eldevan.mountainview.lodging.listredesigned.viewmodel

import com.eldevan.hopper_ui.views.banners.announcement.FragmentProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.list.viewmodel.DealOfTheDayManager
import com.eldevan.mountainview.lodging.listredesigned.LodgingListActivityRedesigned
import com.eldevan.mountainview.lodging.search.LodgingLocationProvider
import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val lodgingListRedesignedActivityKoinModule = module {

    factory {
        // The caller must pass the LodgingListActivityRedesigned as the first definition
        // parameter, or this destructuring fails.
        val (activity: LodgingListActivityRedesigned) = it
        val searchHotelContext = get<SearchHotelContext> { it }
        // Parameters given at resolution are forwarded to the scoped lookups through { it }. The
        // result is cast to the LodgingListViewModel interface, which ViewModel implements.
        ViewModelProvider(
            activity,
            ViewModelFactory(
                LodgingListViewModelDelegate(
                    activity.lodgingListManager,
                    activity.lodgingWatchManager,
                    get<LodgingExperimentsManager>(),
                    get<DealOfTheDayManager> { it },
                    activity.shouldRequestLodgings(),
                    get<SearchHotelContext> { it },
                    get<LodgingLocationProvider> { it },
                    get<Logger> { it },
                    get<FragmentProvider>()
                )
            )
        )[ViewModel::class.java] as LodgingListViewModel
    }
}
