/*
 * Registers Koin factories that build the schedule change coordinator and navigator for an
 * AppCompatActivity. Each factory forwards that activity to its nested get.
 */
package com.eldevan.mountainview.air.selfserve

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val scheduleChangeRemoteUIModule: Module = module {
    factory<ScheduleChangeCoordinator> { (activity: AppCompatActivity) ->
        ScheduleChangeCoordinatorImpl(get { parametersOf(activity) })
    }

    // Here get resolves the ActivityStarter for this same activity.
    factory<ScheduleChangeNavigator> { (activity: AppCompatActivity) ->
        ScheduleChangeNavigatorImpl(activity, get { parametersOf(activity) })
    }
}
