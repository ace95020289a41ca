/*
 * Predicate that is true when the Option holds a takeover wrapper, false when its value is null.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.utils.Option

internal object IsPresent : (Option<TakeoverDataWrapper<TakeoverData>>) -> Boolean {
    override fun invoke(it: Option<TakeoverDataWrapper<TakeoverData>>) = it.value != null
}
