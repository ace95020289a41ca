/*
 * Sends evaluation of a slider selection to the single or range expressible subclass. Any other
 * Selection is returned as is.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Component.Primary.Slider.Selection._evaluate(evaluator: Evaluator): Component.Primary.Slider.Selection =
    when (this) {
        is ExpressibleComponentPrimarySliderSelectionSingleSelection -> _evaluate(evaluator)
        is ExpressibleComponentPrimarySliderSelectionRangeSelection -> _evaluate(evaluator)
        else -> this
    }
