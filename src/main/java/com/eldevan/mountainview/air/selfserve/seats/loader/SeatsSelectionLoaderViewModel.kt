/*
 * Loader contract for SeatMap data with Throwable errors and Nothing as its last type argument.
 */
package com.eldevan.mountainview.air.selfserve.seats.loader

import com.eldevan.air.seats.SeatMap
import com.eldevan.common.loader.LoaderViewModel

interface SeatsSelectionLoaderViewModel : LoaderViewModel<Unit, SeatMap, Throwable, Nothing>
