/*
 * Resolves a FlowCoordinatorStarter from the Koin root scope of the given component on every call;
 * Koin's get throws if no definition is registered.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.content.ComponentCallbacks
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import org.koin.android.ext.android.getKoin

class LodgingCoverActivityFlowCoordinatorStarterInjector(private val activity: ComponentCallbacks) : Function0<FlowCoordinatorStarter?> {
  override fun invoke() = activity.getKoin().rootScope.get<FlowCoordinatorStarter>()
}
