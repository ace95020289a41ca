/*
 * Picks how to evaluate a MapInfo from its runtime type: the Detail and Listed expressible
 * variants evaluate themselves, and any other MapInfo is returned unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

fun Screen.Content.MapScreen.MapInfo._evaluate(
    evaluator: Evaluator
): Screen.Content.MapScreen.MapInfo {
    @Suppress("NAME_SHADOWING")
    val _this = this
    return when (_this) {
        is ExpressibleScreenContentMapScreenMapInfoDetail -> _this._evaluate(evaluator)
        is ExpressibleScreenContentMapScreenMapInfoListed -> _this._evaluate(evaluator)
        else -> _this
    }
}
