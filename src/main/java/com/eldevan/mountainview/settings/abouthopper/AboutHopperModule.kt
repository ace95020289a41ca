/*
 * Koin definitions for the About Hopper screen. Each `factory` builds a new object on every
 * lookup, and the coordinator and view model take the hosting activity as a parameter.
 */
package com.eldevan.mountainview.settings.abouthopper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val aboutHopperModule = module {

    factory { AboutHopperTrackerImpl(get()) as AboutHopperTracker }

    // The activity is passed only to the first constructor argument's lookup; the other two
    // arguments are resolved without parameters.
    factory { (activity: AppCompatActivity) -> AboutHopperCoordinatorImpl(get { parametersOf(activity) }, get(), get()) as AboutHopperCoordinator }

    factory { (activity: AppCompatActivity) ->
        val delegate = get<AboutHopperViewModelDelegate> { parametersOf(activity) }
        // The provider is scoped to the activity, so if that activity already holds a ViewModel it
        // is returned and the freshly built delegate goes unused.
        ViewModelProvider(activity, ViewModelFactory(delegate)).get(ViewModel::class.java) as AboutHopperViewModel
    }

    factory { AboutHopperViewModelDelegate(get()) }

}
