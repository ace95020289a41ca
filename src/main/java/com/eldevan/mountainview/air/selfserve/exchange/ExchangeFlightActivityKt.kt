package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.mountainview.booking.passengers.AddFrequentFlyerActivityLambda18
import org.koin.core.module.Module

/**
 * Definitions come from invoking AddFrequentFlyerActivityLambda18(2) on the new module.
 */
@JvmField
val tripExchangeActivityModule: Module = Module().also { module ->
    AddFrequentFlyerActivityLambda18(2).invoke(module)
}
