package com.eldevan.mountainview.helpers.loader

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.common.loader.LoaderCoordinator
import org.koin.dsl.module

val commonLoaderModule = module {
    // The caller's definition parameters (holding the activity) are passed on to the dependencies.
    factory<LoaderCoordinator> { params -> LoaderCoordinatorImpl(get { params }) }
    // Parameter index 0 must hold an AppCompatActivity. Both are factories, so every lookup builds
    // new instances bound to that activity.
    factory<LoaderCoordinator.LoaderNavigator> { params -> LoaderNavigatorImpl(activity = params.get<AppCompatActivity>(0), activityStarter = get { params })}
}
