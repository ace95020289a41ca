package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Any Selection not listed here is returned unchanged. A new expressible subtype must be added
 * here, or its expressions stay unevaluated.
 */
internal fun Screen.Content.Calendar.Selection._evaluate(
    evaluator: Evaluator,
): Screen.Content.Calendar.Selection =
    when (this) {
        is ExpressibleScreenContentCalendarSelectionDay -> this._evaluate(evaluator)
        is ExpressibleScreenContentCalendarSelectionRange -> this._evaluate(evaluator)
        else -> this
    }
