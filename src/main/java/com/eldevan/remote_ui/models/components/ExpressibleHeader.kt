/*
 * Resolves expressions only for ExpressibleHeaderSticky headers; other headers pass through
 * unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

fun Header._evaluate(evaluator: Evaluator): Header = when (this) {
    is ExpressibleHeaderSticky -> this._evaluate(evaluator)
    else -> this
}
