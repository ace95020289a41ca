/*
 * Wraps Koin DefinitionParameters in a no-argument function that returns them unchanged.
 */
package com.eldevan.mountainview.helpcenter

import org.koin.core.parameter.DefinitionParameters

class HelpCenterModuleLambda1111(private val parameters: DefinitionParameters) : Function0<Any?> {
	override fun invoke() : Any? { return parameters; }
}
