/*
 * Evaluates ExpressibleSizeModeFixed size modes and returns any other SizeMode unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun SizeMode._evaluate(evaluator: Evaluator): SizeMode =
    when(this) {
        is ExpressibleSizeModeFixed -> this._evaluate(evaluator)
        else -> this
    }
