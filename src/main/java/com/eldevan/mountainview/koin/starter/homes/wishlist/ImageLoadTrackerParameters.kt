/*
 * Lazily returns the given Koin parameter set unchanged, forwarding a caller's parameters into the
 * image load tracker lookup.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import org.koin.core.parameter.DefinitionParameters

internal class ImageLoadTrackerParameters(private val parameters: DefinitionParameters) :
    () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parameters
}
