/*
 * Extracts the watches from an Option, throwing NullPointerException when it is empty, the case
 * HasWatchesValue reports as false.
 */
package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.utils.Option

object UnwrapWatches : (Option<LodgingWatches>) -> LodgingWatches {
    override fun invoke(option: Option<LodgingWatches>): LodgingWatches = option.value!!
}
