package com.eldevan.mountainview.experiments

import com.eldevan.utils.Option

/** True when a variant was resolved. */
object ActiveValuePresentAgain : (Option<*>) -> Boolean {

    override fun invoke(option: Option<*>): Boolean {
        // Presence alone decides; which variant was resolved is ignored.
        return option.value != null
    }
}
