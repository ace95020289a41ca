/*
 * Resolves an InteractionHandler from the Koin root scope of the given component on every call;
 * Koin's get throws if no definition is registered.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.content.ComponentCallbacks
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import org.koin.android.ext.android.getKoin

class LodgingCoverActivityInteractionHandlerInjector(private val activity: ComponentCallbacks) : Function0<InteractionHandler?> {
  override fun invoke() = activity.getKoin().rootScope.get<InteractionHandler>()
}
