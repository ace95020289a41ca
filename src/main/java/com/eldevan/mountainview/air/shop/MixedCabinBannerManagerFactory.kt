/*
 * Creates a MixedCabinBannerManagerImpl with no dependencies.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.mixedfarebanner.MixedCabinBannerManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MixedCabinBannerManagerFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * Neither scope nor parameters is read, and each call constructs a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = MixedCabinBannerManagerImpl()
}
