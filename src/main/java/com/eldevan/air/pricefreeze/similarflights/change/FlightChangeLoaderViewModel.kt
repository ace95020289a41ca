/*
 * Loader view model contract pairing FlightChangeParams input with a FrozenPriceUpdate result and
 * Throwable errors.
 */
package com.eldevan.air.pricefreeze.similarflights.change

import com.eldevan.air.pricefreeze.change.FrozenPriceUpdate
import com.eldevan.common.loader.LoaderViewModelThrowableError

interface FlightChangeLoaderViewModel : LoaderViewModelThrowableError<FlightChangeParams, FrozenPriceUpdate, Nothing>
