/*
 * Models a skeleton placeholder whose background, gradient and mask can each be absent, a literal
 * value or an expression. The overridden properties read through nullable delegates over these
 * wrapped fields. _evaluate builds a new instance in which every field is a literal Value.
 * Expressions are resolved by the given Evaluator, and a literal mask is evaluated in turn by the
 * mask itself.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.components.Component.Layout.Content.Skeleton

data class ExpressibleComponentLayoutContentSkeleton(
  internal val _background: Expressible<String?>?,
  internal val _gradient: Expressible<String?>?,
  internal val _mask: Expressible<Mask?>?,
) : Skeleton() {

  /**
   * Wraps each known value, including null, as Expressible.Value.
   */
  constructor(background: String?, gradient: String?, mask: Mask?) : this(
    _background = Expressible.Value(value = background),
    _gradient = Expressible.Value(value = gradient),
    _mask = Expressible.Value(value = mask)
  )

  override val background: String? by asEvaluatedNullable(_background)

  override val gradient: String? by asEvaluatedNullable(_gradient)

  override val mask: Mask? by asEvaluatedNullable(_mask)

  /**
   * Each field follows the same rule: a null field becomes Value(null), a Value is kept, and an
   * expression is evaluated. String results are cast to the nullable type, so an expression may
   * yield null without throwing.
   */
  internal fun _evaluate(evaluator: Evaluator): Skeleton = ExpressibleComponentLayoutContentSkeleton(
    _background = when (val p = this._background) {
      // Value(null) is built explicitly with its type argument so it matches the field's nullable
      // type.
      null -> Expressible.Value<String?>(value = null)
      is Expressible.Value -> p
      is Expressible.Expression ->
        Expressible.Value(value = (evaluator.evaluate(p.expression, object : TypeToken<String>() {}.type) as String?))
    },
    _gradient = when (val p = this._gradient) {
      null -> Expressible.Value<String?>(value = null)
      is Expressible.Value -> p
      is Expressible.Expression ->
        Expressible.Value(value = (evaluator.evaluate(p.expression, object : TypeToken<String>() {}.type) as String?))
    },
    _mask = when (val p = this._mask) {
      // Unlike the string fields, a literal mask is not kept as it is. Its own _evaluate receives
      // the same evaluator, so nested expressions are also resolved. A mask expression is
      // evaluated against Mask::class.java.
      null -> Expressible.Value<Mask?>(value = null)
      is Expressible.Value -> Expressible.Value(value = p.value?._evaluate(evaluator))
      is Expressible.Expression ->
        Expressible.Value(value = (evaluator.evaluate(p.expression, Mask::class.java) as Mask?))
    },
  )
}
