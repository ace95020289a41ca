/*
 * Registers Koin factories for the slice confirmation screen, so each lookup builds a new
 * instance.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation

import com.eldevan.air.models.shopping.FareSelection
import org.koin.dsl.module

val exchangeSliceConfirmationActivityModule = module {
    factory { ExchangeSliceViewModel(get()) }
    // Parameters are positional: callers pass the fare selection first, then the boolean.
    factory { (fareSelection: FareSelection, canConfirm: Boolean) ->
        ExchangeSliceConfirmationActivityParams(fareSelection = fareSelection, canConfirm = canConfirm)
    }
}
