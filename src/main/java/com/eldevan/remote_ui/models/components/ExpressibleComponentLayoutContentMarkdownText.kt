/*
 * Models a markdown text component whose content and line limit can each be a literal value or an
 * expression. The overridden properties read through delegates built on the wrapped Expressible
 * fields. _evaluate uses an Evaluator to replace every expression with a literal Value and returns
 * a new instance.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.components.Component.Layout.Content.MarkdownText

data class ExpressibleComponentLayoutContentMarkdownText(
  internal val _content: Expressible<String>,
  internal val _numberOfLines: Expressible<Int?>?,
) : MarkdownText() {

  /**
   * Wraps both known values as Expressible.Value, so _numberOfLines is never null when built this
   * way; a null line count becomes Value(null).
   */
  constructor(content: String, numberOfLines: Int?) : this(
    Expressible.Value(value = content), Expressible.Value(value = numberOfLines)
  )

  override val content: String by asEvaluatedNonNullable(_content)

  override val numberOfLines: Int? by asEvaluatedNullable(_numberOfLines)

  /**
   * Existing Values are kept as they are. Content expressions are evaluated against the String
   * type and cast with "as String", which throws if the result is null or not a String.
   */
  internal fun _evaluate(evaluator: Evaluator): MarkdownText = ExpressibleComponentLayoutContentMarkdownText(
    _content = when (val p = this._content) {
      is Expressible.Value -> p
      is Expressible.Expression ->
        Expressible.Value(value = (evaluator.evaluate(p.expression, object : TypeToken<String>() {}.type) as String))
    },
    _numberOfLines = when (val p = this._numberOfLines) {
      // A missing line count is stored as Value(null), so the evaluated copy holds no null
      // Expressible.
      null -> Expressible.Value<Int?>(value = null)
      is Expressible.Value -> p
      is Expressible.Expression ->
        Expressible.Value(value = (evaluator.evaluate(p.expression, object : TypeToken<Int>() {}.type) as Int?))
    },
  )
}
