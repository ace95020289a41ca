/*
 * Dispatches expression evaluation for a row style to the matching expressible subclass by runtime
 * type; any other style instance is returned unchanged.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Evaluator

internal fun Component.Row.Style._evaluate(
  evaluator: Evaluator,
): Component.Row.Style = when (this) {
  is ExpressibleComponentRowStyleCard -> _evaluate(evaluator)
  is ExpressibleComponentRowStyleFlat -> _evaluate(evaluator)
  is ExpressibleComponentRowStyleOutline -> _evaluate(evaluator)
  is ExpressibleComponentRowStylePlain -> _evaluate(evaluator)
  else -> this
}
