/*
 * Adapts existing DefinitionParameters into the lambda form Koin's get expects, returning them
 * unchanged.
 */
package com.eldevan.mountainview.koin.starter.homes

import org.koin.core.parameter.DefinitionParameters

internal class HomesParametersProvider(private val parameters: DefinitionParameters) : () -> DefinitionParameters {
  override fun invoke(): DefinitionParameters = parameters
}
