package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * PrimaryStyle has no fields and is returned unchanged; Secondary evaluates its own expressions.
 */
internal fun Component.Primary.ButtonRow.ButtonRowStyle._evaluate(
    evaluator: Evaluator,
): Component.Primary.ButtonRow.ButtonRowStyle =
    when (this) {
        is ExpressibleComponentPrimaryButtonRowButtonRowStyleSecondary -> this._evaluate(evaluator)
        else -> this
    }
