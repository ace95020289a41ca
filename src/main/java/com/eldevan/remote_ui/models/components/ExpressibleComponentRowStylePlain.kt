/*
 * Implements a plain row style whose optional background color may be absent, a literal or an
 * expression; _evaluate returns a copy that holds only a literal value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentRowStylePlain(
  internal val _backgroundColor: Expressible<String?>?,
) : Component.Row.Style.Plain() {
  constructor(
    backgroundColor: String?,
  ) : this(
    _backgroundColor = Expressible.Value(backgroundColor),
  )

  override val backgroundColor by asEvaluatedNullable(_backgroundColor)

  /**
   * An expression color is evaluated with a String type token even though the field itself is
   * nullable.
   */
  internal fun _evaluate(
    evaluator: Evaluator,
  ): Component.Row.Style.Plain = ExpressibleComponentRowStylePlain(
    _backgroundColor = when (val `$backgroundColor` = _backgroundColor) {
      is Expressible.Value -> `$backgroundColor`
      is Expressible.Expression -> Expressible.Value(
        value = evaluator.evaluate(`$backgroundColor`.expression, typeTokenOf<String>()),
      )
      // A missing wrapper becomes a literal null, so the evaluated copy never stores a null
      // wrapper.
      null -> Expressible.Value(null)
    },
  )
}

// Captures the reified type argument as a Gson type.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
