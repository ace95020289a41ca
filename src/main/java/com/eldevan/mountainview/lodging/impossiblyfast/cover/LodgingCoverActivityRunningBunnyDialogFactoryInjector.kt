/*
 * Resolves a RunningBunnyDialogFactory from the Koin root scope of the given component on every
 * call; Koin's get throws if none is registered.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.content.ComponentCallbacks
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import org.koin.android.ext.android.getKoin

class LodgingCoverActivityRunningBunnyDialogFactoryInjector(private val activity: ComponentCallbacks) : Function0<RunningBunnyDialogFactory?> {
  override fun invoke() = activity.getKoin().rootScope.get<RunningBunnyDialogFactory>()
}
