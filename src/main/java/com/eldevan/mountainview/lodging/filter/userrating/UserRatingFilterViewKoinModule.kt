/*
 * Registers a Koin factory that takes a LodgingFilterActivity and returns that activity's
 * ViewModel, built by ViewModelFactory around a delegate using its lodgingFilterListManager.
 * ViewModelProvider reuses one instance per activity, so the delegate is used only on the first
 * call.
 */
package com.eldevan.mountainview.lodging.filter.userrating

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.filter.LodgingFilterActivity
import org.koin.dsl.module

val userRatingFilterViewKoinModule = module {
    factory { (activity: LodgingFilterActivity) ->
        ViewModelProvider(
            activity,
            ViewModelFactory(UserRatingFilterViewModelDelegate(activity.lodgingFilterListManager))
        ).get(
            ViewModel::class.java
        ) as UserRatingFilterViewModel
    }
}
