/*
 * Lazily returns the given Koin parameter set unchanged, forwarding a caller's parameters into the
 * search context lookup.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import org.koin.core.parameter.DefinitionParameters

internal class HomesSearchCoreContextManagerParameters(private val parameters: DefinitionParameters) :
    () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parameters
}
