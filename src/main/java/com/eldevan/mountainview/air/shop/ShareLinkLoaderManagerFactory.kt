/*
 * Builds ShareLinkLoaderManagerImpl around an AirShareApi resolved from the Koin scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.api.share.AirShareApi
import com.eldevan.air.search.ShareLinkLoaderManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShareLinkLoaderManagerFactory : Function2<Scope, DefinitionParameters, Any> {
    /**
     * The parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        ShareLinkLoaderManagerImpl(
            scope.get<AirShareApi>()
        )
}
