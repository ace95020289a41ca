/*
 * Koin definition that ignores its scope and parameters.
 */
package com.eldevan.mountainview.launch

import com.eldevan.launch.singlePageLaunch.components.ViewPagerSpecializedComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewPagerSpecializedComponentFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        // Nothing is constructed here, so every resolution yields this same instance.
        return ViewPagerSpecializedComponent
    }
}
