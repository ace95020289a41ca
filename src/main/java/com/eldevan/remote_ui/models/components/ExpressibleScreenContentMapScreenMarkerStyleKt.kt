/*
 * Routes marker style evaluation: the expressible badge is evaluated, and any other style is
 * returned as it is.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

fun Screen.Content.MapScreen.Marker.Style._evaluate(
    evaluator: Evaluator,
): Screen.Content.MapScreen.Marker.Style = when (this) {
    is ExpressibleScreenContentMapScreenMarkerStyleBadge -> this._evaluate(evaluator)
    else -> this
}
