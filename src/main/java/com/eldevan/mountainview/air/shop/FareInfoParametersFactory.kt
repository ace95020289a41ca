/*
 * Supplies a fresh Koin parameter set holding the FareInfoManager class reference each time it is
 * invoked.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.FareInfoManager
import org.koin.core.parameter.parametersOf

object EligibilityParametersProvider : Function0<Any?> {
    override fun invoke() = parametersOf(FareInfoManager::class)
}
