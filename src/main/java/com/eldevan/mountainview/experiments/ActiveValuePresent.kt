package com.eldevan.mountainview.experiments

import com.eldevan.utils.Option

/** True when a variant was resolved. */
object ActiveValuePresent : (Option<*>) -> Boolean {

    override fun invoke(option: Option<*>): Boolean {
        // Any non-null value counts, whatever variant it holds.
        return option.value != null
    }
}
