package com.eldevan.mountainview.lodging.list.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.list.LodgingsListActivity
import com.eldevan.mountainview.lodging.list.LodgingsListTracker
import com.eldevan.mountainview.lodging.list.LodgingsListTrackerImpl
import com.eldevan.tracking.components.screenName
import org.koin.dsl.bind
import org.koin.dsl.module

val lodgingListActivityKoinModule = module {

    factory<LodgingListViewModel> {
        // The caller must pass the LodgingsListActivity as the first injection parameter, and the
        // same parameters are forwarded to each dependency resolved with get { it }.
        val (activity: LodgingsListActivity) = it

        // The initial date and the request flag are read from the activity once, when this
        // definition is resolved; later changes to the activity's selected dates do not reach this
        // delegate.
        val delegate = LodgingListViewModelDelegate(
            lodgingListManager = activity.lodgingListManager,
            lodgingSettings = get(),
            watchManager = activity.lodgingWatchManager,
            lodgingExperiments = get(),
            dealOfTheDayManager = get { it },
            smartFiltersManager = get { it },
            locationProvider = get { it },
            initialDate = activity.selectedDates.value,
            shouldRequestLodgings = activity.shouldRequestLodgings(),
            lodgingSearchContext = get { it },
            logger = get { it },
            fragmentProvider = get(),
        )

        // The view model is scoped to the activity's ViewModelStore
        ViewModelProvider(
            activity,
            ViewModelFactory(delegate)
        )[ViewModel::class.java]
    }


    // Definitions in this block resolve only from an open searchHotels scope.
    scope(LodgingScopes.searchHotels) {

        // As a factory, each resolution builds a new manager, while the provider below is scoped
        // and so shared by those managers within one scope instance.
        factory {
            DealOfTheDayManagerImpl(get {
                it
            })
        } bind DealOfTheDayManager::class

        scoped {
            DealOfTheDayProviderImpl(get { it }, get { it })
        } bind DealOfTheDayProvider::class

        factory {
            // The tracker's screen name comes from this activity parameter, so the caller must
            // supply it.
            val (activity: AppCompatActivity) = it

            LodgingsListTrackerImpl(
                store = get { it },
                tracker = get(),
                watchTracker = get { it },
                screenName = activity.screenName
            )
        } bind LodgingsListTracker::class
    }
}
