/*
 * Builds an ImageLoadTrackerImpl in the shape of a Koin definition lambda. The implementation is
 * backed by a BaseHomesTracker resolved from the same scope.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTrackerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ImageLoadTrackerFactory : (Scope, DefinitionParameters) -> ImageLoadTracker {
    override fun invoke(factoryScope: Scope, parameters: DefinitionParameters): ImageLoadTracker {
        return ImageLoadTrackerImpl(
                tracker = factoryScope.get<BaseHomesTracker> { parameters }
        )
    }
}
