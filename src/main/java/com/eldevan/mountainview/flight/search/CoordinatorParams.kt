/*
 * Supplies Koin definition parameters that hold the given FragmentActivity, and builds a new
 * parameter set on each invoke.
 */
package com.eldevan.mountainview.flight.search

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class CoordinatorParams(private val activity: FragmentActivity) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
