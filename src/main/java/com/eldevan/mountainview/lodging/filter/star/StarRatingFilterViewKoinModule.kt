/*
 * Registers a Koin factory that builds the star rating filter view model from the
 * LodgingFilterActivity given when the factory is resolved.
 */
package com.eldevan.mountainview.lodging.filter.star

import com.eldevan.mountainview.lodging.filter.LodgingFilterActivity
import com.eldevan.mountainview.lodging.views.starrating.StarRatingFilterViewModel
import androidx.lifecycle.ViewModelProvider

import org.koin.dsl.module

val starRatingFilterKoinModule = module {

    // ViewModelProvider keeps the instance in the activity's store, so the factory and delegate
    // are used only when no ViewModel of that class exists there yet.
    factory<StarRatingFilterViewModel> {
        (activity: LodgingFilterActivity) ->
            ViewModelProvider(
                    activity,
                    ViewModelFactory(StarRatingFilterViewModelDelegate(activity.lodgingFilterListManager))
            )[ViewModel::class.java]
    }
}
