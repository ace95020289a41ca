/*
 * Implements an outline row style whose border color may be a literal or an expression; the public
 * property reads through an evaluating delegate, and _evaluate yields a copy in which the color is
 * resolved to a literal value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleComponentRowStyleOutline(
  internal val _borderColor: Expressible<String>,
) : Component.Row.Style.Outline() {
  constructor(
    borderColor: String,
  ) : this(
    _borderColor = Expressible.Value(borderColor),
  )

  override val borderColor by asEvaluatedNonNullable(_borderColor)

  /**
   * An existing literal is reused as is; an expression is evaluated once, requesting a String.
   */
  internal fun _evaluate(
    evaluator: Evaluator,
  ): Component.Row.Style.Outline = ExpressibleComponentRowStyleOutline(
    _borderColor = when (val `$borderColor` = _borderColor) {
      is Expressible.Value -> `$borderColor`
      is Expressible.Expression -> Expressible.Value(
        value = evaluator.evaluate(`$borderColor`.expression, typeTokenOf<String>()),
      )
    },
  )
}

// Captures the reified type argument as a Gson type.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
