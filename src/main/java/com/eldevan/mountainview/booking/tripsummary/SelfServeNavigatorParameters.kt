/*
 * Builds Koin definition parameters holding the fragment's activity; requireActivity throws if the
 * fragment is detached.
 */
package com.eldevan.mountainview.booking.tripsummary

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class SelfServeNavigatorParameters(val fragment: TripDetailFragment) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters = parametersOf(fragment.requireActivity())
}
