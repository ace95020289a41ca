/*
 * Implements a scroll split component whose item list, spacing and vertical alignment can each be
 * literals or expressions. The public properties read through evaluating delegates, while
 * _evaluate builds a new instance in which every field is a literal: optional fields keep
 * literals, evaluate expressions, or turn a missing wrapper into a literal null.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentScrollSplit(
  internal val _items: Expressible<List<Component>>,
  internal val _itemSpacing: Expressible<Int?>?,
  internal val _verticalAlignment: Expressible<VerticalAlignment?>?,
) : Component.ScrollSplit() {
  /**
   * Wraps each plain value, including null, in a literal wrapper.
   */
  constructor(
    itemSpacing: Int?,
    items: List<Component>,
    verticalAlignment: VerticalAlignment?,
  ) : this(
    _items = Expressible.Value(items),
    _itemSpacing = Expressible.Value(itemSpacing),
    _verticalAlignment = Expressible.Value(verticalAlignment),
  )

  override val items by asEvaluatedNonNullable(_items)

  override val itemSpacing by asEvaluatedNullable(_itemSpacing)

  override val verticalAlignment by asEvaluatedNullable(_verticalAlignment)

  /**
   * Literal items are walked recursively, calling each child's _evaluate with the same evaluator;
   * an expression is evaluated against a parameterized List<Component> type, and the returned list
   * is stored without per-item evaluation.
   */
  internal fun _evaluate(
    evaluator: Evaluator,
  ): Component.ScrollSplit = ExpressibleComponentScrollSplit(
    _items = when (val `$items` = _items) {
      is Expressible.Value -> Expressible.Value(`$items`.value.map { it._evaluate(evaluator) })
      is Expressible.Expression -> Expressible.Value(
        evaluator.evaluate(
          `$items`.expression,
          TypeToken.getParameterized(List::class.java, Component::class.java).type,
        ),
      )
    },
    _itemSpacing = when (val `$itemSpacing` = _itemSpacing) {
      is Expressible.Value -> `$itemSpacing`
      is Expressible.Expression -> Expressible.Value(
        value = evaluator.evaluate(`$itemSpacing`.expression, typeTokenOf<Int>()),
      )
      null -> Expressible.Value(null)
    },
    _verticalAlignment = when (val `$verticalAlignment` = _verticalAlignment) {
      is Expressible.Value -> `$verticalAlignment`
      is Expressible.Expression -> Expressible.Value(
        value = evaluator.evaluate(`$verticalAlignment`.expression, typeTokenOf<VerticalAlignment>()),
      )
      null -> Expressible.Value(null)
    },
  )
}

// Captures the reified type argument as a Gson type.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
