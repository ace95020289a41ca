/*
 * Wraps an activity as a Koin parameter function; each invoke builds new parameters holding it,
 * used when resolving SearchFlightsNavigatorV2.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ActivityParametersProvider3(private val activity: AppCompatActivity) : kotlin.Function0<DefinitionParameters> {

	override fun invoke(): DefinitionParameters {
		return parametersOf(activity)
	}

}
