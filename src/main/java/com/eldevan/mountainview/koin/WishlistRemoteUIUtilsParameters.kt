/*
 * Passes the wishlist utilities definition's parameters on to its link-handler lookup.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

internal class WishlistRemoteUIUtilsParameters(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    /**
     * Returns the same parameters it was built with.
     */
    override fun invoke() = parameters
}
