/*
 * Resolves a SpecializedRegistry from the Koin root scope of the given component on every call;
 * Koin's get throws if none is registered.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.content.ComponentCallbacks
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import org.koin.android.ext.android.getKoin

class LodgingCoverActivitySpecializedRegistryInjector(private val activity: ComponentCallbacks) : Function0<SpecializedRegistry?> {
  override fun invoke() = activity.getKoin().rootScope.get<SpecializedRegistry>()
}
