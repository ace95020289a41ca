/*
 * Registers a Koin factory that, given a FareCarouselActivity, returns the activity-scoped
 * ViewModel built by FareCarouselViewModelFactory.
 */
@file:JvmName("FareCarouselActivityModuleKt")

package com.eldevan.mountainview.air.shop.farecarousel

import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.search.farecarousel.FareCarouselActivity

import org.koin.dsl.module

val fareCarouselActivityModule = module {

    // Callers must pass the activity through parametersOf; repeated calls for one activity get the
    // instance the ViewModelProvider already holds.
    factory { (activity: FareCarouselActivity) ->
        ViewModelProvider(activity, FareCarouselViewModelFactory(this, activity)).get(ViewModel::class.java)
    }

}
