/*
 * Registers a factory that takes the filter activity and returns its activity-scoped price view
 * model, whose delegate reads the activity's filter list manager.
 */
package com.eldevan.mountainview.lodging.filter.price

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.filter.LodgingFilterActivity
import org.koin.dsl.module

val priceFilterViewKoinModule = module {
    factory { (activity: LodgingFilterActivity) ->
        ViewModelProvider(activity, ViewModelFactory(PriceFilterViewModelDelegate(activity.lodgingFilterListManager)))
                .get(ViewModel::class.java) as PriceFilterViewModel
    }
}
