package com.eldevan.mountainview.utils.mixpanel

import org.koin.core.parameter.DefinitionParameters

/**
 * Every invoke builds new parameters holding this provider as the single value.
 */
class MixpanelDefinitionParametersFactory(private val provider: MixpanelProvider) : () -> DefinitionParameters {
   override fun invoke(): DefinitionParameters {
      return DefinitionParameters(provider)
   }
}
