/*
 * Koin definition that wraps a BaseHomesTracker from the scope in an ImageLoadTrackerImpl. The
 * definition parameters are forwarded, so a passed activity sets that tracker's coroutine scope.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTrackerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesImageLoadTrackerDefinition : Function2<Scope, DefinitionParameters, ImageLoadTrackerImpl> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ImageLoadTrackerImpl = ImageLoadTrackerImpl(baseTracker = scope.get<BaseHomesTracker> { parameters })
}
