package com.eldevan.mountainview.air.selfserve.cancellation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.selfserve.contactairline.ContactAirlineViewModel

import org.koin.dsl.module

/**
 * Module for Cancel Via Airline activity
 */
val contactAirlineActivityModule = module {
    // Koin runs this factory on every injection, but ViewModelProvider returns the instance
    // already held in the activity's store, keyed by class.
    factory<ContactAirlineViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(activity, ViewModelFactory(activity)).get(ViewModel::class.java)
    }
}
