/*
 * Koin module that wires the trip-cancel screen, where each factory takes the activity as a
 * parameter. The coordinator gets its navigator by resolving the navigator factory with that same
 * activity.
 */
@file:JvmName("TripCancelActivityKt")

package com.eldevan.mountainview.air.selfserve

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.cancel.TripCancelGenericViewModel
import com.eldevan.browser.BrowserNavigator
import com.eldevan.navigation.ActivityStarter
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val tripCancelActivityModule: Module = module {

    factory<TripCancelGenericViewModel> { (activity: TripCancelActivity) ->
        ViewModelProvider(activity, ViewModelFactory(activity)).get(ViewModel::class.java)
    }

    factory<TripCancelCoordinator> { (activity: AppCompatActivity) ->
        TripCancelCoordinatorImpl(get { parametersOf(activity) })
    }

    factory<TripCancelNavigator> {
        val activity: AppCompatActivity = it.component1()
        // The same parameters are passed on to every nested lookup, and scopeId is the id of the
        // resolving Koin scope.
        val activityStarter: ActivityStarter = get { it }
        val scopeId = this.id
        TripCancelNavigatorImpl(
            activity,
            get<BrowserNavigator> { it },
            get<SelfServeNavigator> { it },
            activityStarter,
            scopeId
        )
    }
}
