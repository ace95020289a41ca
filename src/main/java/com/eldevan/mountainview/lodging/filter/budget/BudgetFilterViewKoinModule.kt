/*
 * Registers the Koin factories for the budget filter screen: a tracker bound to the
 * BudgetFilterTracker interface, a LodgingFilterListManager that wraps the lodging list manager,
 * and the screen's view model. Parameters passed to a lookup are forwarded to the nested get calls
 * through { it }. The first parameter must be the hosting AppCompatActivity, because it supplies
 * both the tracking screen name and the ViewModelProvider owner.
 */
package com.eldevan.mountainview.lodging.filter.budget

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.filter.LodgingFilterListManager
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val budgetFilterViewKoinModule: Module = module {

    factory {
        BudgetFilterTrackerImpl(
            mixpanelTracker = get<MixpanelTracker> { it },
            lodgingTrackingStore = get<LodgingTrackingStore> { it },
            screen = getScreenName(activity = it.component1<AppCompatActivity>())
        )
    } bind BudgetFilterTracker::class

    factory<LodgingFilterListManager> {
        LodgingFilterListManager(
            listManager = get<LodgingListManager> { it }
        )
    }

    factory<BudgetFilterViewModel> {
        // The flag given to the delegate below is true only when both the accommodation-type and
        // the budget-type filter experiments are active for the user.
        val experiments = get<LodgingExperimentsManager>()
        // Resolving through ViewModelProvider on the activity means the factory and a new delegate
        // are used only when the activity's store holds no instance for this key. Later lookups
        // return the retained view model.
        ViewModelProvider(
            it.component1<AppCompatActivity>(),
            ViewModelFactory(
                delegate = BudgetFilterViewModelDelegate(
                    filterListManager = get<LodgingFilterListManager> { it },
                    showStarRating = experiments.isUserActivatedForLodgingAccommodationTypeFilter && experiments.isUserActivatedForLodgingBudgetTypeFilter,
                    defaultLodgingSettings = get<LodgingSettings> { it },
                    tracker = get<LodgingExperimentsManager> { it },
                )
            )
        )[ViewModel::class.java]
    }

}
