/*
 * Builds a Koin parameter list holding the given MixpanelProvider each time it is invoked.
 */
package com.eldevan.mountainview.utils.mixpanel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class MixpanelDefinitionParametersFactory(private val provider: MixpanelProvider) : () -> DefinitionParameters {
   override fun invoke(): DefinitionParameters {
      return parametersOf(provider)
   }
}
