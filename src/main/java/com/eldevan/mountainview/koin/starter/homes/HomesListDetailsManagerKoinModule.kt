/*
 * Registers the Koin definitions for the homes list-details feature, most of them inside the
 * HomesScopes.detailsHomes scope. The provider is scoped, so a single instance is shared within
 * each scope instance, while the API, manager and navigator are factories built anew on each
 * lookup. The mapper sits outside the scope, so it resolves from the root as well. The navigator
 * must be requested with definition parameters whose first entry is the hosting activity.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManager
import com.eldevan.mountainview.homes.list.details.HomesListDetailsManagerImpl
import com.eldevan.mountainview.homes.list.details.HomesListDetailsNavigator
import com.eldevan.mountainview.homes.list.details.HomesListDetailsProvider
import com.eldevan.mountainview.homes.list.details.api.HomesDetailsApi
import com.eldevan.mountainview.homes.list.details.api.HomesListDetailsMapperImpl
import com.eldevan.mountainview.homes.list.details.api.HomesListDetailsProviderImpl
import com.eldevan.mountainview.homes.list.details.api.SavedItemWrapper
import com.eldevan.mountainview.utils.SavedItem
import org.koin.dsl.module

val homesListDetailsManagerModules = module {
    scope(HomesScopes.detailsHomes) {
        // Scoped, so every manager built in the same scope instance gets the same provider; the
        // two storage wrappers are built here rather than resolved.
        scoped<HomesListDetailsProvider> {
            HomesListDetailsProviderImpl(
                api = get(),
                mapper = get(),
                peopleStorage = SavedItemWrapper(SavedItem.Travelers),
                paymentStorage = SavedItemWrapper(SavedItem.PaymentMethods),
                wishlistStore = get(),
                transactionExecutor = get()
            )
        }
        // Each lookup asks the Retrofit service provider for the API service.
        factory<HomesDetailsApi> { get<HopperV2RetrofitServiceProvider>().getService<HomesDetailsApi>() }
        factory<HomesListDetailsManager> { HomesListDetailsManagerImpl(get(), get()) }
        factory<HomesListDetailsNavigator> {
            // The first definition parameter is the hosting activity; the same parameters are forwarded
            val activity: AppCompatActivity = it.component1()
            HomesListDetailsNavigator(
                contextId = id,
                activity = activity,
                activityStarter = get {
                    it
                },
                ssoCoordinator = get {
                    it
                }
            )
        }
    }
    // Because it is a factory outside the scope, the scoped provider receives a fresh mapper once,
    // when that provider is first built.
    factory<HomesListDetailsProviderImpl.Mapper> {
        HomesListDetailsMapperImpl(get(), get(), get(), gson = get(), relativeTimeFormatter = get(), bannersMapper = get(), additionalContentMapper = get())
    }
}
