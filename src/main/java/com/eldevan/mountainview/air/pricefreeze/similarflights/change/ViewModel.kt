/*
 * Adapts the flight change loader delegate to an Android ViewModel. It wraps the delegate in a
 * BaseMviViewModel, which AndroidMviViewModel then holds, and it also implements the
 * FlightChangeLoaderViewModel interface that the fragment module's factory returns.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.change

import com.eldevan.air.pricefreeze.change.FrozenPriceUpdate
import com.eldevan.air.pricefreeze.similarflights.change.FlightChangeLoaderViewModel
import com.eldevan.air.pricefreeze.similarflights.change.FlightChangeLoaderViewModelDelegate
import com.eldevan.air.pricefreeze.similarflights.change.FlightChangeParams
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(
        delegate: FlightChangeLoaderViewModelDelegate,
) : AndroidMviViewModel<Any, State<Throwable>, Effect<FlightChangeParams, FrozenPriceUpdate, Throwable, Nothing>>(BaseMviViewModel(delegate)), FlightChangeLoaderViewModel
