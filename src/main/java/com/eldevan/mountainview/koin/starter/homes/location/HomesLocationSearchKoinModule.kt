/*
 * Registers the Koin definitions for homes location search: a recent-search mapper, one shared
 * autocomplete API client, and a location search view model tied to the activity that asks for it.
 */
package com.eldevan.mountainview.koin.starter.homes.location

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.homes.autocomplete.api.AutoCompleteApi
import com.eldevan.mountainview.homes.location.search.mapper.recent.RecentSearchMapperImpl
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchViewModel
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesSearchViewModelDelegate
import org.koin.core.module.Module
import org.koin.dsl.module

val homesLocationSearchModule: Module = module {

    // Every definition parameter goes to the time formatter lookup, while the logger is resolved
    // without any.
    factory { params ->
        RecentSearchMapperImpl(
            timeFormatter = get { params },
            logger = get()
        )
    }

    // Declared single, so every consumer shares one AutoCompleteApi built from the provider's
    // Retrofit instance.
    single { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(AutoCompleteApi::class.java) }
    factory<HomesLocationSearchViewModel> { params ->
        // The hosting activity is passed as the first definition parameter.
        val activity: AppCompatActivity = params[0]
        // ViewModelProvider stores the model in the activity's store, so repeated lookups for one
        // activity return the same instance instead of a new one.
        ViewModelProvider(
            activity,
            LocationSearchViewModelFactory(
                get<HomesSearchViewModelDelegate> {
                    // All parameters, the activity included, are passed on to the delegate
                    // definition.
                    params
                })
        ).get(LocationSearchViewModel::class.java)
    }
}
