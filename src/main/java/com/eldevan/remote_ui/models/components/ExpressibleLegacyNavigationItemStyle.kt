/*
 * Dispatches evaluation of a legacy navigation item style to its image or title variant; any other
 * style is returned unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Legacy.NavigationItem.Style._evaluate(evaluator: Evaluator): Legacy.NavigationItem.Style = when (this) {
    is ExpressibleLegacyNavigationItemStyleStyleImage -> _evaluate(evaluator)
    is ExpressibleLegacyNavigationItemStyleTitle -> _evaluate(evaluator)
    else -> this
}
