/*
 * Dispatches evaluation of a slider selection to its expressible range or single variant; any
 * other selection is returned unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Shared.SliderSelection._evaluate(evaluator: Evaluator): Shared.SliderSelection = when(this) {
    is ExpressibleSharedSliderSelectionRangeSelection -> this._evaluate(evaluator)
    is ExpressibleSharedSliderSelectionSingleSelection -> this._evaluate(evaluator)
    else -> this
}
