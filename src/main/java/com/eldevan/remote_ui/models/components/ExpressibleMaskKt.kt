package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Any Mask not listed here (Pill has no fields) is returned unchanged. A new expressible subtype
 * must be added here, or its expressions stay unevaluated.
 */
internal fun Mask._evaluate(
    evaluator: Evaluator,
): Mask =
    when (this) {
        is ExpressibleMaskRounded -> this._evaluate(evaluator)
        is ExpressibleMaskRoundedCorners -> this._evaluate(evaluator)
        is ExpressibleMaskSvg -> this._evaluate(evaluator)
        else -> this
    }
