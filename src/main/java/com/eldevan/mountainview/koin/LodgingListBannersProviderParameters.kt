/*
 * Passes the banners-provider definition's parameters on, unchanged, to its list-manager lookup.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

internal class LodgingListBannersProviderParameters(private val parameters: DefinitionParameters) :
    Function0<DefinitionParameters> {
    /**
     * Returns the wrapped parameters as they were.
     */
    override fun invoke() = parameters
}
