/*
 * Koin definitions for the hotel calendar screen. One factory gets the screen's view model through
 * ViewModelProvider, scoped to the activity passed in, and the other builds the tracker bound to
 * HotelsCalendarTracker.
 */
package com.eldevan.mountainview.lodging.calendar.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.lodging.calendar.HotelsCalendarActivity
import com.eldevan.mountainview.lodging.calendar.HotelsCalendarTracker
import com.eldevan.mountainview.lodging.calendar.HotelsCalendarTrackerImpl
import com.eldevan.tracking.components.getScreenName
import org.koin.dsl.bind
import org.koin.dsl.module

val hotelsCalendarActivityKoinModule = module(override = false, createdAtStart = false) {
    // The activity must be the first parameter. ViewModelProvider reuses an instance already
    // stored for that activity, so the new delegate is used only when the view model is first
    // created.
    factory { (activity: HotelsCalendarActivity) ->
        ViewModelProvider(
            activity,
            ViewModelFactory(HotelCalendarViewModelDelegate())
        )[ViewModel::class.java] as HotelsCalendarViewModel
    }

    factory {
        val activity: AppCompatActivity = it.component1()
        // The tracking store is resolved with the same parameters this factory received
        HotelsCalendarTrackerImpl(get { it },
            get(),
            getScreenName(activity))
    } bind HotelsCalendarTracker::class
}
