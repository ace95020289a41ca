package com.eldevan.mountainview.experiments

import com.eldevan.utils.Option

/** True when a variant was resolved. */
object ActiveValuePresentOnceMore : (Option<*>) -> Boolean {

    override fun invoke(option: Option<*>): Boolean {
        // Non-null means some variant resolved; which one is not checked.
        return option.value != null
    }
}
