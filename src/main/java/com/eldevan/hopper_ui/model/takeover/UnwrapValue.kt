/*
 * Extracts an Option's value, throwing NullPointerException when that value is null.
 */
package com.eldevan.hopper_ui.model.takeover

import com.eldevan.utils.Option

internal object UnwrapValue : (Option<Any>) -> Any {
    override fun invoke(it: Option<Any>) = it.value!!
}
