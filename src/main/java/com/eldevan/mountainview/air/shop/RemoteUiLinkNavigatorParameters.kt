/*
 * Wraps Koin definition parameters as a no-argument function.
 */
package com.eldevan.mountainview.air.shop

import org.koin.core.parameter.DefinitionParameters

/**
 * Every invoke returns the same stored instance.
 */
internal class RemoteUiLinkNavigatorParameters(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> by { parameters }
