/*
 * Koin module for the homes filters view model: the view model entry takes an activity, resolves a
 * delegate with that activity as its parameter, and fetches the view model from the activity's
 * store.
 */
package com.eldevan.mountainview.koin.starter.homes

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.mountainview.homes.search.list.filters.HomesFiltersManager
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModel
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModelDelegate
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val homesFiltersViewModule = module {
    // The delegate's parameters are passed through unchanged to the filters manager lookup.
    factory {
        HomesFiltersViewModelDelegate(get<HomesFiltersManager> { it })
    }

    factory<HomesFiltersViewModel> { (activity: AppCompatActivity) ->
        val viewModelStoreOwner: ViewModelStoreOwner = activity

        // The delegate is resolved on every call, but ViewModelProvider uses the factory only when
        // this activity's store holds no HomesFiltersViewModelImpl yet.
        ViewModelProvider(viewModelStoreOwner, HomesFiltersViewModelFactory(delegate = get<HomesFiltersViewModelDelegate> { parametersOf(activity) })).get(
            HomesFiltersViewModelImpl::class.java
        )
    }
}
