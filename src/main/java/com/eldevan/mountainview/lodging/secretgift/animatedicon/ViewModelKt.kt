/*
 * Registers Koin definitions for the hotels-list secret gift. The qualified factory expects the
 * activity as its first parameter and returns the activity-scoped ViewModel, so every resolution
 * within one activity shares one instance. The scroll listener lives once per search-hotels scope.
 */
package com.eldevan.mountainview.lodging.secretgift.animatedicon

import androidx.lifecycle.ViewModelProvider
import com.eldevan.experiments.SharedExperiments
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.secretgift.QueryProvider
import com.eldevan.mountainview.secretgift.SecretGiftContainerScrollListener
import com.eldevan.mountainview.secretgift.SecretGiftManager
import com.eldevan.mountainview.secretgift.SecretGiftQualifiers
import com.eldevan.mountainview.secretgift.SecretGiftViewModel
import org.koin.dsl.module

val secretGiftDisplayIconModule = module {
    factory<SecretGiftViewModel>(SecretGiftQualifiers.hotelsList) {
        val activity: HopperCoreActivity = it.component1()
        // ViewModelProvider calls this only when the activity's store has no ViewModel yet, so the
        // Koin lookups below run only on first creation.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                ViewModel(
                    get<LodgingExperimentsManager>().isUserActivatedForSecretDealsOnHotelsList,
                    get<SharedExperiments>().isUserActivatedForSecretGiftOnHotelsList,
                    get<SecretGiftManager>(),
                    // The query provider receives the same parameters as this definition
                    get<QueryProvider> { it }
                ) as T
        }
        // On later resolutions, this returns the stored instance and ignores the factory,
        // including any new parameters.
        ViewModelProvider(activity, factory).get(ViewModel::class.java)
    }

    scope(LodgingScopes.searchHotels) {
        scoped<SecretGiftContainerScrollListener> { SecretGiftContainerScrollListenerImpl() }
    }
}
