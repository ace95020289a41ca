/*
 * True when the Option holds watches, judged only by its value being non-null, the case where
 * UnwrapWatches does not throw.
 */
package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.utils.Option

object HasWatchesValue : (Option<LodgingWatches>) -> Boolean {
    override fun invoke(option: Option<LodgingWatches>): Boolean = option.value != null
}
