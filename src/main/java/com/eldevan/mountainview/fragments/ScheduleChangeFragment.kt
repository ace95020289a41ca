/*
 * Koin factory giving each activity and itinerary id its own ScheduleChangeViewModel.
 */
package com.eldevan.mountainview.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val scheduleChangeModule = module {
    // The second parameter is unused; null ids map to "" in both the key and the factory, so they
    // share one instance.
    factory { (activity: AppCompatActivity, _: Any?, itineraryId: String?) ->
        ViewModelProvider(
            activity,
            ScheduleChangeViewModel.Factory(itineraryId ?: "")
        ).get(
            ScheduleChangeViewModel::class.java.name + ":" + (itineraryId ?: ""),
            ScheduleChangeViewModel::class.java
        )
    }
}
