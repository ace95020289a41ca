/*
 * Resolves a Logger from the given component's Koin root scope each call, throwing if none is
 * registered.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.content.ComponentCallbacks
import com.eldevan.logger.Logger
import org.koin.android.ext.android.getKoin

class LodgingCoverActivityLoggerInjector(private val activity: ComponentCallbacks) : Function0<Logger?> {
  override fun invoke() = activity.getKoin().rootScope.get<Logger>()
}
