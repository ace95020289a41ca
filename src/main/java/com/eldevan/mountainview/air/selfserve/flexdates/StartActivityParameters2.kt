/*
 * Each invocation builds Koin definition parameters containing only the activity captured at
 * construction, so injected definitions can receive that activity.
 */
package com.eldevan.mountainview.air.selfserve.flexdates

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class StartActivityParameters2(private val activity: AppCompatActivity) : Function0<DefinitionParameters?> {

	override fun invoke(): DefinitionParameters? = parametersOf(activity)
}
