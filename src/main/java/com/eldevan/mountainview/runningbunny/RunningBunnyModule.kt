/*
 * The Koin module provides a new RunningBunnyTracker, each with its own open-time map, on every
 * request, bound as both RunningBunnyDialog.Tracker and Loader.LifecycleTracker.
 */
package com.eldevan.mountainview.runningbunny

import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import org.koin.dsl.bind
import org.koin.dsl.module

val runningBunnyModule = module {
  factory<RunningBunnyDialog.Tracker> { RunningBunnyTracker(get()) } bind Loader.LifecycleTracker::class
  factory<RunningBunnyDialogFactory> { RunningBunnyDialogFactoryImpl() }
}
