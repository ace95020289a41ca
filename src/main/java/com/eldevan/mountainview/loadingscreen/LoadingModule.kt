/*
 * Declares Koin factory bindings that map Loader.LifecycleTracker to RunningBunnyTracker and
 * RunningBunnyDialogFactory to RunningBunnyDialogFactoryImpl.
 */
package com.eldevan.mountainview.loadingscreen

import com.eldevan.mountainview.runningbunny.RunningBunnyDialogFactoryImpl
import com.eldevan.mountainview.runningbunny.RunningBunnyTracker
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import org.koin.dsl.module

val loadingModule = module {

    // Each injection builds a new tracker, and get() resolves its constructor argument from Koin.
    factory<Loader.LifecycleTracker> { RunningBunnyTracker(get()) }

    factory<RunningBunnyDialogFactory> { RunningBunnyDialogFactoryImpl() }

}
