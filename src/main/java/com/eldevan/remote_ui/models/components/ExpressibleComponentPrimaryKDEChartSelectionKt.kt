/*
 * Sends evaluation of a KDE chart selection to the expressible selection type it actually is.
 */
package com.eldevan.remote_ui.models.components

internal fun Component.Primary.KDEChart.Selection._evaluate(evaluator: com.eldevan.remote_ui.expressions.Evaluator): com.eldevan.remote_ui.models.components.Component.Primary.KDEChart.Selection {
    // Any other Selection subtype is returned as the same object, without evaluation.
    return when (val selection = this) {
        is com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryKDEChartSelectionRangeSelection -> selection._evaluate(evaluator)
        is com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryKDEChartSelectionSingleSelection -> selection._evaluate(evaluator)
        else -> selection
    }
}
